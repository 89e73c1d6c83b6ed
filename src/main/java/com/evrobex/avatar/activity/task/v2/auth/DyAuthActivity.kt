/*
 * Walks the user through linking a Douyin account in two steps. Step one starts a Douyin login,
 * whose success arrives through onTaskLoginSucc and is handed to loadPlatDyAuth by its auth code.
 * The reply reaches platDyAuthSucc, which either finishes the page or switches to step two if the
 * response carries no profile. In step two the user pastes a profile link, and the first URL found
 * in it goes to loadAuthAdd, whose success lands in channelProfileSucc. The activity registers
 * itself with TaskThirdLoginManager in pageStart and unregisters in onDestroy.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityDyAuthBinding
import com.evrobex.avatar.model.bean.AdplanDyAuthBean
import com.evrobex.avatar.presenter.task.v2.auth.DyAuthPresenter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatLoginListener
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager
import com.evrobex.avatar.util.tools.setBackgroundRes
import org.greenrobot.eventbus.EventBus

class DyAuthActivity : BaseActivity(), DyAuthPresenter, OnThirdPlatLoginListener {

    private lateinit var mBindView: ActivityDyAuthBinding

    private //上一个平台的平台ID
    /**
     * Read from the "iUserPlatfromId" extra; when null or empty there is no earlier platform to
     * compare against, so no tip is ever posted.
     */
    var mLastPlatformId: String? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityDyAuthBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mLastPlatformId = PageUtil.getStringExtra("iUserPlatfromId", intent)
        // Paired with removeLoginListener in onDestroy so login callbacks stop reaching this page
        // once it is gone.
        TaskThirdLoginManager.getInstance()?.addOnLoginListener(this)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "抖音账号认证"
        YTLogger.d("mLastPlatformId---$mLastPlatformId")
    }

    override fun requestData() {
        showStep1()
    }

    /**
     *当前平台认证的平台ID
     */
    var mPlatformId = ""

    fun platDyAuthSucc(data: AdplanDyAuthBean) {
        mPlatformId = data.uPlatformId ?: ""
        YTLogger.d("mPlatformId---$mPlatformId")
        YTLogger.d("mLastPlatformId---$mLastPlatformId")
        // Example: last ID "A" and new ID "B" gives true, while a null last ID or equal IDs leave
        // it false.
        var isShow = false
        if (mLastPlatformId.isNullOrEmpty().not()) {
            // 已有上一个平台ID且与本次不同时需要提示
            if (data.uPlatformId != mLastPlatformId) {
                isShow = true
            }
        }
        // A null or empty profile means the account still needs its link, so the page stays open
        // on step two instead of finishing.
        if (data.profile.isNullOrEmpty() == true) {
            showStep2()
            //展示需要验证的弹窗
            showTipDialog(isShow)
            return
        }
        T.showMessage("认证成功")
        // The tip is posted after finish is requested, so it is sent whether or not this page is
        // still visible.
        finish()
        //展示需要验证的弹窗
        showTipDialog(isShow)
    }

    private fun showTipDialog(isShow: Boolean) {
        // The event carries an empty payload; whoever subscribes to EVENT_SHOW_TIP decides how the
        // tip appears.
        if (isShow) EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_SHOW_TIP, ""))
    }

    private fun showStep1() {
        mBindView.zztvBtn.visibility = View.VISIBLE
        mBindView.llStep1.visibility = View.VISIBLE
        mBindView.llStep2.visibility = View.GONE
        mBindView.zztvAuth.visibility = View.GONE
        mBindView.tvStep.text = "1/2 请获取抖音授权"
        mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickAuthDy()
            }
        })
    }

    private fun showStep2() {
        mBindView.zztvBtn.visibility = View.GONE
        mBindView.llStep1.visibility = View.GONE
        mBindView.llStep2.visibility = View.VISIBLE
        mBindView.zztvAuth.visibility = View.VISIBLE
        mBindView.llGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                val intent = Intent(mContext, PlatformAuthGuideActivity::class.java)
                intent.putExtra("iType", "typeCopyDyHome")
                intent.putExtra("iTitle", "如何复制链接")
                mContext.startActivity(intent)
            }
        })
        mBindView.llPaste.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Replacing the text fires the watcher below, so the button colour updates right
                // after a paste.
                mBindView.etInput.setText(SystemUtil.readPasteTxt(mContext))
            }
        })
        mBindView.zztvAuth.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickSaveUrl()
            }
        })
        mBindView.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The dimmed colour only signals that no URL was found; clickSaveUrl checks the input
            // again before sending anything.
            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                val firstUrl = StrUtil.findFirstUrl(input)
                if (firstUrl.isNullOrEmpty()) {
                    mBindView.zztvAuth.setBackgroundRes(mContext, R.color.c_orange_ff8f1f_rate50)
                } else {
                    mBindView.zztvAuth.setBackgroundRes(mContext, R.color.c_orange_ff8f1f)
                }
            }
        })
    }


    private fun clickSaveUrl() {
        val input = mBindView.etInput.text.toString()
        // Given shared text with a link inside it, only the first URL found is sent and the rest
        // of the text is dropped.
        val firstUrl = StrUtil.findFirstUrl(input)
        if (firstUrl.isNullOrEmpty()) {
            T.showMessage("请输入正确的url格式")
            return
        }
        loadAuthAdd(firstUrl)
    }


    /**
     * 设置渠道config 认证成功
     */
    fun channelProfileSucc() {
        T.showMessage("认证成功")
        finish()
    }


    /**
     * 抖音授权登录
     */
    private fun clickAuthDy() {
        // The login result does not return here; it comes back through onTaskLoginSucc or
        // onTaskLoginFail.
        DouyinManager.getInstance()?.login(mContext as Activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskThirdLoginManager.getInstance()?.removeLoginListener(this)
    }

    override fun onTaskLoginSucc(
        code: Int,
        message: String,
        authCode: String,
        channelCode: String
    ) {
        // Only authCode is used; code, message and channelCode are ignored.
        loadPlatDyAuth(authCode)
    }

    /**
     * Failures are ignored, so the page stays on step one and the user can tap the button again.
     */
    override fun onTaskLoginFail(message: String, channelCode: String) {
    }
}

/*
 * Runs the invite-code step: the text watcher sends any code of an accepted length to the
 * presenter's loadInviteCodeInfo, and a hidden, disabled referrer card waits for the result.
 * inviteCodeSucc shows the referrer's avatar and name and enables Next. Next submits the stored
 * mCode through loadInviteCode, and bindSucc then opens the main page. mCode is the state shared
 * between the watcher and the Next button. Skip, customer-service and exit dialogs run alongside
 * this flow, and back and home key events are swallowed.
 */
package com.evrobex.avatar.activity.guide

import android.content.Intent
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.ActivityInviteCodeBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.dialog.util.GuideDialogUtil
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.model.bean.UserInfoBean
import com.evrobex.avatar.presenter.guide.InviteCodePresenter
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.KeyBoardUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.UserUtil

class InviteCodeActivity: BaseActivity(), InviteCodePresenter {

    private lateinit var mBindView: ActivityInviteCodeBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityInviteCodeBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
    }

    override fun initView() {
        mBindView.ivExit.visibility = View.VISIBLE
        mBindView.ivExit.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickExitApp()
            }
        })

        mBindView.tvSkip.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickSkip()
            }
        })

        mBindView.tvCustomer.setOnClickListener(object: IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickConnectKfc()
            }
        })

        mBindView.zzflInfo.background = GdUtil.gdUserCardBg()

        mBindView.etCode.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only lengths 5–7 or 11 and up trigger a lookup, so "12345" (5) and an
                // 11-character code are sent, while 8, 9 or 10 characters, or a null text, hide
                // the card instead.
                if (s != null && ((5 <= s.length && s.length < 8) || s.length >= 11)){
                    // The Next button reads this field rather than the EditText, so it submits the
                    // most recent code of an accepted length.
                    mCode = s.toString()
                    this@InviteCodeActivity.loadInviteCodeInfo(mCode)
                }else{
                    hideInfo()
                }
            }
        })

        // The page starts with the card hidden and Next disabled until a lookup succeeds.
        hideInfo()
    }

    private fun clickLogout(){
        GuideDialogUtil.showConnectTip(mContext, "联系推荐人", "没有邀请码", object : OnDialogClickListener{
            override fun onLeft() {
                clickShowCopyDialog()
            }

            // Logs out of the user manager, then clears the user preferences file before
            // WelcomeActivity starts, so the new page sees no stored user. It then closes the
            // other activities and logs out of the data SDK.
            override fun onRight() {
                UserManager.getInstance().logout()
                SpUtils.clear(SpUtils.FILE_NAME_USER, mContext)
                startActivity(Intent(mContext, WelcomeActivity::class.java))
                AppManager.getInstance().closeOtherWithoutMainActivity()
                YtDataManager.getInstance().logout()
            }
        })
    }

    private fun clickConnectKfc(){
        WxManager.getInstance().launchKfc(mContext, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    }

    private fun clickShowCopyDialog(){
        GuideDialogUtil.showConnectCopy(mContext, object : OnDialogNormalClickListener{
            override fun onDialogClick() {
                SystemUtil.copyText(mContext, "Hi，我正在注册主力君，请给我一个邀请码吧，谢谢~")
                ToastManager.getInstance().showBlackToast(mContext, "复制成功")
                // WeChat is opened 600 ms after the copy and the toast, posted on the main looper.
                Handler(mainLooper).postDelayed({
                    WxManager.getInstance().openWechat(mContext)
                }, 600)
            }
        })
    }

    /**
     * data may be null; the null head and uid/nick values are passed straight to the avatar loader
     * and name builder.
     */
    fun inviteCodeSucc(data: UserInfoBean?){
        mBindView.zzflInfo.visibility = View.VISIBLE
        GlideNetUtil.loadAvatar(mContext, data?.head, mBindView.ivAvatar)
        mBindView.tvName.text = UserUtil.getAvatarName(data?.uid, data?.nick)

        // The dark blue matches an enabled state; hideInfo restores the lighter blue and disables
        // the button again.
        mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        mBindView.zztvNext.isEnabled = true
        // Each success sets a new listener that replaces the previous one. The keyboard is closed
        // before the stored code is submitted.
        mBindView.zztvNext.setOnClickListener(object: IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                KeyBoardUtil.closeKeybord(this@InviteCodeActivity)
                this@InviteCodeActivity.loadInviteCode(mCode)
            }
        })
    }

    /**
     * Called after the code has been bound; it leaves this page for the main page.
     */
    fun bindSucc(){
        toMainPage()
    }

    private fun clickSkip(){
        // Left copies a request message and opens WeChat; right goes to the main page without
        // binding any code.
        GuideDialogUtil.showConnectTip(mContext, "联系推荐人", "没有推荐人", object : OnDialogClickListener{
            override fun onLeft() {
                clickShowCopyDialog()
            }

            override fun onRight() {
                toMainPage()
            }
        })
    }

    private var mCode = ""

    private fun clickExitApp(){
        NormalDialogUtil.showTwoBtn(mContext,
            "确定要退出App吗？",
            "",
            object: OnDialogClickListener {
                // Cancel only dismisses the dialog.
                override fun onLeft() {
                }

                override fun onRight() {
                    AppManager.getInstance().exitApp()
                }
            },
            "取消",
            "确定",
            R.color.c_black_000000_rate90,
            R.color.c_blue_0088d2,
            Gravity.CENTER_HORIZONTAL,
            com.ralrenex.size.R.dimen.yssize_size_15,
            com.ralrenex.size.R.dimen.yssize_size_15)
    }

    /**
     * A failed lookup returns the page to its initial state, with the card hidden and Next
     * disabled.
     */
    fun inviteCodeFail() {
        hideInfo()
    }

    private fun hideInfo(){
        mBindView.zzflInfo.visibility = View.INVISIBLE
        mBindView.zztvNext.isEnabled = false
        mBindView.zztvNext.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_99cfed))
    }

    override fun requestData() {
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity in the task and drops the
     * activities above it instead of stacking a new copy; this page then finishes.
     */
    private fun toMainPage(){
        val intent = Intent(mContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }

    /**
     * 禁止使用系统的返回键、home键
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes back and home, so the user can leave only through the buttons;
        // every other key goes to the base class.
        return when(keyCode){
            KeyEvent.KEYCODE_HOME -> {
                true
            }
            KeyEvent.KEYCODE_BACK -> {
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}

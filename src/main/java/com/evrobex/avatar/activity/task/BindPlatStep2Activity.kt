/*
 * Second binding step, with handlers wired for "dy" only. The user pastes a profile link, which
 * must be http or https; it then goes into paramMap with the platform id and is sent by
 * loadChannelProfile. When channelProfileSucc is called, or when the user taps skip, toStep3 opens
 * PlatDetailDyActivity with the item as JSON and closes this screen. pageStart must fill mPlatType
 * before initView runs, or no listeners are attached.
 */
package com.evrobex.avatar.activity.task

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityBindPlatStep2Binding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.presenter.task.BindPlatStep2Presenter
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class BindPlatStep2Activity : BaseActivity(), BindPlatStep2Presenter {
    private var mPlatType: String = ""
    lateinit var mBindView: ActivityBindPlatStep2Binding
    /**
     * Read from the "bindPlatData" extra. When it is null, step 3 receives no "mData" extra.
     */
    private var mBindChannelsItem: BindChannelsItem? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBindPlatStep2Binding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        // Only "dy" attaches click handlers; for any other value the buttons do nothing.
        when (mPlatType) {
            "dy" -> {
                showDyView()
            }
        }
    }

    override fun pageStart() {
        mPlatType = PageUtil.getStringExtra("bindPlat", intent) ?: ""
        mBindChannelsItem =
            PageUtil.getSerializableExtra("bindPlatData", BindChannelsItem::class.java,  intent)
    }

    override fun requestData() {
    }

    private fun showDyView() {
        mBindView.tvStep1Name.text = "进行中\n抖音账号授权"
        mBindView.tvBindTitle.text = "抖音主页链接"
        mBindView.tvBindTitle.text = "抖音主页链接"

        mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                toSaveUrl()
            }
        })
        // 跳过
        mBindView.tvSkip.setOnClickListener(object : IntervalOnClickListener() {
            // Skipping goes straight to the detail page without sending the link.
            override fun intervalOnClick(v: View?) {
                // 跳转到第三步
                toStep3()
            }
        })

        mBindView.tvGuide.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                YTLogger.d("tvGuide---")
                // 跳转到指引页面
                val intent = Intent(mContext, NormalWebappActivity::class.java)
                // The guide address is passed to NormalWebappActivity as its "url" extra.
                intent.putExtra("url", "https://guide.example/docx/bind-guide?from=from_copylink")

                mContext.startActivity(intent)
            }
        })

    }

    private fun verify(): Boolean {
        val sourceUri = Uri.parse(mBindView.etUrl.text.toString().trim())
        if (sourceUri.scheme == "http" || sourceUri.scheme == "https") {
        } else {
            T.showMessage("链接格式不对")
            return false
        }
        return true
    }

    private fun toSaveUrl() {
        // 到保存绑定后的信息
        if (!verify()) {
            return
        }
        // The map is cleared first so that values from an earlier request are not sent again.
        paramMap.clear()
        // 保存后再跳转
        paramMap["uPlatformId"] = NumberUtil.toLongSafeDefalutZero(mBindChannelsItem?.uPlatformId)
        paramMap["url"] = mBindView.etUrl.text.toString().trim()
        // The page moves on only when channelProfileSucc is called, not straight after this
        // request.
        loadChannelProfile()
    }

    fun channelProfileSucc() {
        toStep3()
    }

    // 进入到TikTok详情页
    private fun toStep3() {
        val intent = Intent(mContext, PlatDetailDyActivity::class.java)
        val bundle = Bundle()
        mBindChannelsItem?.let {
            // The flag is set on the item itself before it is serialised, so the JSON sent to step
            // 3 includes it.
            it.iShowCompletedView = true
            // The item travels as a JSON String under "mData"; it can be stored with
            // putSerializable because String is Serializable.
            bundle.putSerializable(
                "mData", GsonUtil.toJson(it)
            )
        }
        bundle.putString(
            "isource", "sourceCreated"
        )
        intent.putExtras(bundle)
        startActivity(intent)
        // Finishing stops back from the detail page from returning to the link form.
        finish()
    }
}

/*
 * Explanation screen shown before binding a card. It bolds the tail of its first paragraph. Its
 * bind button sends the user either to a WeChat mini program or to a web signing page, and then
 * closes the screen. pageStart reads the "data" and "money" extras and registers on EventBus,
 * after which a bind-success event also closes the screen.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.WithdrawPage
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityBindCardDescBinding
import com.evrobex.avatar.model.bean.UserCashBindInfoBean
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BindCardDescActivity : BaseActivity(), WithdrawPage {

    private lateinit var mBindView: ActivityBindCardDescBinding
    /**
     * Deserialized from the "data" extra in pageStart; it is null when that extra is absent.
     */
    private var mUserCashBindInfoBean: UserCashBindInfoBean? = null
    private var mMoney: String? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityBindCardDescBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "绑定说明"
        showBoldText()
        mBindView.zztvToBind.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickToBind()
            }
        })
    }

    private fun clickToBind() {
        val bean = mUserCashBindInfoBean
        // The mini program branch is taken whenever signH5Url is null, including when the whole
        // bean is null.
        if (bean?.signH5Url == null) {
            // Each query value is URL-encoded before it is inserted. A null bean or field is
            // rendered as the text "null" by the string template.
            val url =
                "${bean?.thirdAppUrl}?checkUserUrl=${
                    EncryptionUtil.encodeUrl("${bean?.checkUrl}")
                }&mchId=${EncryptionUtil.encodeUrl("${bean?.mchId}")}&userId=${
                    EncryptionUtil.encodeUrl("${bean?.userId}")
                }"

            YTLogger.d("url:${url}")

            YTLogger.d("mUserCashBindInfoBean?.thirdSrcAppId:${bean?.thirdSrcAppId}")
            // thirdSrcAppId selects the mini program, and the URL built above is passed along with
            // it.
            WxManager.getInstance()
                .lanchMiniProgram(mContext, "${bean?.thirdSrcAppId}", url)
            finish()
        } else {
            // The web page is opened with an empty title and signH5Url as its address.
            val intent: Intent = Intent(mContext, NormalWebappActivity::class.java)
            intent.putExtra("title", "")
            intent.putExtra("url", bean?.signH5Url)
            startActivity(intent)
            finish()
        }
    }

    private fun showBoldText() {
        val oneTxt = mBindView.tvOne.text
        // Only text longer than 40 characters is changed. For example, a 100-character text gets
        // bold on indices 60 up to 100, which are its last 40 characters.
        if (oneTxt != null && oneTxt.length > 40) {
            val spannable: SpannableStringBuilder = SpannableStringBuilder()
            spannable.append(oneTxt)
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                oneTxt.length - 40,
                oneTxt.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            mBindView.tvOne.text = spannable
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: MessageEvent) {
        when (msg.id) {
            // Closes this screen on the main thread when EVENT_BINDCARD_SUCC is posted; every
            // other id is ignored.
            MessageEvent.EVENT_BINDCARD_SUCC -> finish()
            else -> {}
        }
    }

    override fun requestData() {
    }

    override fun pageStart() {
        mUserCashBindInfoBean = PageUtil.getSerializableExtra(
            "data",
            UserCashBindInfoBean::class.java,
            intent
        )
        mMoney = PageUtil.getStringExtra("money", intent)
        EventBus.getDefault().register(this)
    }

}

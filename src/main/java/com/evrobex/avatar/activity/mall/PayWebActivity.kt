/*
 * Shows a mall payment page in a WebView and routes the user onward when the page reports a
 * result. The purchase bean and a source tag are read from the intent, and the bean's h5Url is
 * loaded. The activity registers with WebviewEventManager for page events and unregisters when
 * destroyed. An "alipayreturn" event counts as a successful purchase. The back button and the back
 * and home keys all go through one routine that picks the next screen from the source tag and the
 * bean.
 */
package com.evrobex.avatar.activity.mall

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityPayWebBinding
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.util.OnEventChangeListener
import com.evrobex.avatar.webapp.util.WebviewEventManager
import com.evrobex.avatar.webapp.util.YtWebviewClient
import org.greenrobot.eventbus.EventBus

class PayWebActivity : BaseActivity(), OnEventChangeListener {
    
    private lateinit var mBindView: ActivityPayWebBinding
    /**
     * Only the value "sourceMemberCenter" is ever checked. It makes both leaving the page and a
     * successful payment simply close this screen.
     */
    private var mSource: String? = ""
    
    /**
     * Stays null when the "iData" extra is missing. In that case no URL is loaded and going back
     * only finishes.
     */
    private var mMallBuyBean: MallBuyBean? = null

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityPayWebBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "pay_h5"
        WebviewEventManager.getInstance().addEventListener(this)
        mMallBuyBean = PageUtil.getSerializableExtra("iData", MallBuyBean::class.java, intent)
        mSource = PageUtil.getStringExtra("iSource", intent)

        // The AppManager mall cleanup runs unless a bean is present with isFromList set to true.
        if (mMallBuyBean == null || !mMallBuyBean!!.isFromList) {
            AppManager.getInstance().finishMallActivity()
        }
    }

    override fun initView() {
        initWebview()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview() {
        mBindView.mWebview.webViewClient = YtWebviewClient(mContext)
        mBindView.mWebview.setFitsSystemWindows(true)
        mBindView.mWebview.setBackgroundColor(Color.TRANSPARENT)
        mBindView.mWebview.isScrollContainer = false
        mBindView.mWebview.isVerticalScrollBarEnabled = false
        mBindView.mWebview.isHorizontalScrollBarEnabled = false
        mBindView.mWebview.settings.javaScriptEnabled = true
        mBindView.mWebview.settings.domStorageEnabled = true
        mBindView.mWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // Blocks any HTTP subresources inside an HTTPS payment page.
        mBindView.mWebview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        mBindView.ivBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                clickBack()
            }
        })
    }

    private fun clickBack() {
        val orderId = mMallBuyBean?.orderId
        // 来自会员中心页面，直接关闭，不打开订单页面
        if (mSource == "sourceMemberCenter") {
            finish()
        } else {
            // For example, with source "x", orderId "A1" and isFromList false, this opens
            // MallOrderDetailActivity with "iData" set to "A1" and then finishes. If isFromList is
            // true, it only finishes.
            if (orderId != null && !(mMallBuyBean != null && mMallBuyBean!!.isFromList)) {
                val intent = Intent(mContext, MallOrderDetailActivity::class.java)
                intent.putExtra("iData", orderId)
                startActivity(intent)
                finish()
                return
            }
            finish()
        }
    }

    override fun requestData() {
        val url = mMallBuyBean?.h5Url
        if (url != null) {
            mBindView.mWebview.loadUrl("$url")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        recycleWebview()
        WebviewEventManager.getInstance().removeEventListener(this)
    }

    private fun recycleWebview() {
        YTLogger.d("recycleWebview----")
        // Teardown order: blank the page, turn off JavaScript, and clear content and history. The
        // WebView is then detached from its parent before destroy, because WebView expects to be
        // out of the view hierarchy when it is destroyed.
        mBindView.mWebview.loadUrl("about:blank")
        mBindView.mWebview.settings.javaScriptEnabled = false
        mBindView.mWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        mBindView.mWebview.clearHistory()
        (mBindView.mWebview.parent as ViewGroup).removeView(mBindView.mWebview)
        mBindView.mWebview.removeAllViewsInLayout()
        mBindView.mWebview.removeAllViews()
        mBindView.mWebview.destroy()
    }

    /**
     * Called by WebviewEventManager for page events. Any event name other than "alipayreturn" is
     * ignored.
     */
    override fun onChange(eventName: String, uri: Uri) {
        if ("alipayreturn" == eventName) {
            if (mSource == "sourceMemberCenter") { // 来自会员中心页面
                T.showMessage("购买成功")
                EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_MEMBER_BUY_SUCC, ""))
                finish()
            } else {
                T.showMessage("购买成功")
                mBindView.llWebview.visibility = View.GONE
                // If the return URI has no out_trade_no parameter, the string concatenation yields
                // the text "null".
                YtDataSender.getInstance().buySucc(""+ uri.getQueryParameter("out_trade_no"))
                val intent = Intent(mContext, MallPaySuccActivity::class.java)
                intent.putExtra("iOrderId", StrUtil.cutOrderId(""+uri.getQueryParameter("out_trade_no")))
                // The mall cleanup runs first, then the success screen starts, then this screen
                // finishes.
                AppManager.getInstance().finishMallActivity()
                startActivity(intent)
                finish()
            }
        }
    }


    /**
     * The home and back keys are consumed here, so neither triggers default WebView or activity
     * back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_HOME -> {
                clickBack()
                return true
            }
            KeyEvent.KEYCODE_BACK -> {
                clickBack()
                return true
            }
            else -> return super.onKeyDown(keyCode, event)
        }
    }
}

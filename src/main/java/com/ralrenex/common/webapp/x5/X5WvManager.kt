/*
 * Starts the X5 (TBS) web engine, keeps one WebView attached to a container, configures it, and
 * relays bridge calls between the page and the app. init applies the engine settings first and
 * then starts the environment. bindWebview takes a WebView from WebViewCacheManager, destroys the
 * previous one if it is a different instance, applies the settings and adds the view to the
 * FrameLayout. Incoming calls go through dispatch to the registered JsBridgeListener, and replies
 * go back through callBack. Both do nothing while no WebView is held, and the held WebView and
 * listener are state shared through the singleton.
 */
package com.ralrenex.common.webapp.x5

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.stack.ActivityStackManager
import com.ralrenex.common.util.ViewUtil
import com.ralrenex.common.util.ZZL
import com.ralrenex.common.webapp.helper.BambooJsAdsInterface
import com.ralrenex.common.webapp.helper.JsBridgeCallbackData
import com.ralrenex.common.webapp.helper.JsUtil
import com.ralrenex.common.webapp.helper.WebViewCacheManager
import com.ralrenex.common.webapp.helper.X5WebChromeClient
import com.ralrenex.common.webapp.helper.X5WebViewClient
import kotlin.LazyThreadSafetyMode

/**
 * <p>
 * X5 Webview 管理器
 */
class X5WvManager {

    companion object {
        val INSTANCE: X5WvManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            X5WvManager()
        }
    }

    //webview
    private var mWebView: WebView? = null

    //bridge监听
    private var mJsBridgeListener: JsBridgeListener? = null

    fun init(context: Context) {
        ZZL.d("===X5WvManager===")

        // Tuning settings are passed before initX5Environment so the engine starts with them.
        firstCodeLauch()

        // Lets the engine core download over mobile data, not only over Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            // Both callbacks are empty, so nothing here reports whether the core or view
            // initialised.
            override fun onViewInitFinished(success: Boolean) {}

            override fun onCoreInitFinished() {}
        })
    }

    private fun firstCodeLauch() {
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
    }

    fun destory(webview: WebView?) {
        // The blank page clears the content before the view is detached, and destroy() runs last
        // because the view must not be touched after it.
        webview?.loadUrl("about:blank")
        if (webview != null && webview.parent != null && webview.parent is ViewGroup) {
            (webview.parent as ViewGroup).removeView(webview)
        }
        webview?.stopLoading()
        webview?.settings?.javaScriptEnabled = false
        webview?.removeAllViewsInLayout()
        webview?.removeAllViews()
        webview?.webChromeClient = null
        webview?.destroy()
    }

    fun bindWebview(fl: FrameLayout?) {
        var context = ActivityStackManager.INSTANCE.obtainContext()
        if (fl == null || context == null) {
            return
        }
        val oldWebView = mWebView
        mWebView = WebViewCacheManager.INSTANCE.obtain(context)
        // An identity check, because the cache can return the same instance, and destroying it
        // would break the view that is about to be reused.
        if (oldWebView != null && oldWebView !== mWebView) {
            destory(oldWebView)
        }
        // If obtain gives null, the old view is already destroyed and nothing gets attached.
        mWebView ?: return
        initWebviewConfig(mWebView!!)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        ViewUtil.addSelf2Parent(fl, mWebView, params)
    }

    private fun initWebviewConfig(webview: WebView) {
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true
        webSettings.builtInZoomControls = false
        webSettings.defaultFontSize = 14
        webSettings.textZoom = 100

        webSettings.domStorageEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT

        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.blockNetworkImage = false
        webSettings.blockNetworkLoads = false

        webSettings.allowContentAccess = true
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true

        // Appends a fixed marker to the existing user agent, and page code can read it there.
        webSettings.userAgentString = webSettings.userAgentString + "&&android17youshan&&"

        webSettings.javaScriptCanOpenWindowsAutomatically = false
        webview.webChromeClient = X5WebChromeClient(null)
        // The context comes from the top of the activity stack, and the cast fails if peek()
        // returns null.
        val context = ActivityStackManager.INSTANCE.peek() as Context
        webview.webViewClient = X5WebViewClient(context, null)

        // Page script reaches BambooJsAdsInterface as the global object BambooAds.
        webview.addJavascriptInterface(BambooJsAdsInterface(context, webview), "BambooAds")
    }

    fun getWebView(): WebView? {
        return mWebView
    }

    fun loadUrl(url: String) {
        mWebView?.loadUrl(url)
    }

    fun reload() {
        mWebView?.reload()
    }

    fun registerBridgeListener(listener: JsBridgeListener) {
        this.mJsBridgeListener = listener
    }

    fun dispatch(method: String, params: String, callbackId: String) {
        // Calls are dropped while no WebView is bound.
        mWebView ?: return
        mJsBridgeListener?.dispatch(method, params, callbackId)
    }

    fun callBack(data: JsBridgeCallbackData) {
        mWebView ?: return
        ZZL.d("app回调网页---method:${data.methodName}---${data.params}")
        // Sends the code, message, method name, params and the page's callback id back into the
        // bound WebView.
        JsUtil.callBack2Js(mWebView!!, data.code, data.message, data.methodName, data.params, data.callBackId)
    }
}

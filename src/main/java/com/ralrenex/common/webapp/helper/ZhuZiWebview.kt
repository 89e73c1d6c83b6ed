/*
 * A web view that sets itself up for the app's pages on construction, turning on JavaScript and
 * DOM storage, preferring cached content and adding a marker to the user agent. It installs an
 * X5WebViewClient and an X5WebChromeClient with no listener, and exposes a BambooJsAdsInterface to
 * page scripts under the name "BambooAds". setX5Listener and shouldInterceptRequest reach those
 * clients only while they are still the installed ones. On destroy it releases the bridge, removes
 * the script interface and empties the bound banner container.
 */
package com.ralrenex.common.webapp.helper

import android.content.Context
import android.widget.FrameLayout

import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.util.ZZL

class ZhuZiWebview(context: Context) : WebView(context) {

    private val mContext: Context
    private val mJsBridge: BambooJsAdsInterface
    private var mBannerContainer: FrameLayout? = null


    init {
        mContext = context
        // The bridge is given this view, and it must exist before initConfig registers it with
        // page scripts.
        mJsBridge = BambooJsAdsInterface(context, this)
        initConfig()
    }

    fun bindBannerContainer(fl: FrameLayout?) {
        mBannerContainer = fl
    }

    fun addParam(key: String, value: Any) {
        mJsBridge.addParam(key, value)
    }

    fun setX5Listener(listener: X5Listener) {
        val x5Client = webViewClient
        // If another client has replaced this one, the listener is not set and no error is raised.
        if (x5Client is X5WebViewClient) {
            x5Client.setX5Listener(listener)
        }

        val x5ChromeClient = webChromeClient
        if (x5ChromeClient is X5WebChromeClient) {
            x5ChromeClient.setX5Listener(listener)
        }
    }

    private fun initConfig() {
        val settings = settings
        settings?.javaScriptEnabled = true
        settings?.setSupportZoom(true)
        settings?.useWideViewPort = true

        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings?.loadWithOverviewMode = true
        settings?.builtInZoomControls = false
        settings?.defaultFontSize = 14
        settings?.textZoom = 100

        settings?.domStorageEnabled = true
        // File pages may still load because allowFileAccess is on, but their scripts cannot read
        // other file URLs or other origins.
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)

        // Cached copies are used even when expired; the network is used only when there is no
        // cached copy.
        settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        settings?.allowFileAccess = true
        settings?.setAppCacheEnabled(false)

        settings.blockNetworkImage = false
        settings.blockNetworkLoads = false
        settings.allowContentAccess = true

        settings?.useWideViewPort = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings?.loadWithOverviewMode = true
        // The marker goes after the default user agent, so the default text stays at the front.
        settings?.userAgentString = settings?.userAgentString + "&&android17youshan&&"
        ZZL.d(settings?.userAgentString.toString())
        settings?.setJavaScriptCanOpenWindowsAutomatically(false)


        // Listeners start as null; setX5Listener supplies them later.
        this.webViewClient = X5WebViewClient(mContext, null)
        this.webChromeClient = X5WebChromeClient(null)
        this.addJavascriptInterface(mJsBridge, "BambooAds")
    }

    fun hasPlayingRewardAd(): Boolean {
        return mJsBridge.hasPlayingRewardAd()
    }

    fun getBannerContainer(): FrameLayout? {
        return mBannerContainer
    }

    fun shouldInterceptRequest(flag: Boolean) {
        val x5Client = webViewClient
        // Interception is not changed if the client has been replaced.
        if (x5Client is X5WebViewClient) {
            x5Client.mShouldIntercept = flag
        }
    }

    override fun destroy() {
        super.destroy()
        // Bridge cleanup runs after the superclass teardown.
        onDestroy()
    }

    private fun onDestroy() {
        mJsBridge.destory()
        this.removeJavascriptInterface("BambooAds")
        // Only the container's child views are removed; the reference stays and getBannerContainer
        // still returns it.
        mBannerContainer?.apply {
            removeAllViews()
        }

    }
}

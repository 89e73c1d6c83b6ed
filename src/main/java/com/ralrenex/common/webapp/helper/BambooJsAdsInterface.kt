/*
 * Bridge object that a WebView page calls through a JavaScript interface; it also holds reward-ad
 * state and custom parameters for native code. Page calls enter through callHandler, are logged
 * and passed on to X5WvManager. The private dispatch routes a method name on the UI thread to a
 * handler. Handlers answer the page through JsUtil.callBack2Js with "200", the method name and the
 * callback id.
 */
package com.ralrenex.common.webapp.helper

import android.app.Activity
import android.content.Context
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.http.util.GsonUtil
import com.ralrenex.common.util.T
import com.ralrenex.common.util.ZZL
import com.ralrenex.common.webapp.x5.X5WvManager

class BambooJsAdsInterface (context: Context, webView: WebView) {
    private val mContext = context
    private val mWebView = webView
    private var IS_PRELOAD = false
    /**
     * Read by hasPlayingRewardAd; every path through addParam leaves it false.
     */
    private var mIsPlayRewardAd = false
    private val mCustomParams: HashMap<String, Any> by lazy { hashMapOf<String, Any>() }
    fun destory() {

    }

    init {
        mCustomParams.clear()
    }

    private fun initRewardAdCache() {
        mIsPlayRewardAd = false
        if (!IS_PRELOAD) return
        mIsPlayRewardAd = false
    }

    private fun showRewardAdSoon() {
        mIsPlayRewardAd = false
    }

    /**
     * 添加激励视频参数
     */
    fun addParam(key: String, value: Any) {
        // The value is stored before the reward-ad branch runs, and a repeated key overwrites the
        // earlier value.
        mCustomParams[key] = value

        if (IS_PRELOAD) {
            initRewardAdCache()
            return
        }
        showRewardAdSoon()

    }

    /**
     * 是否正在播放激励视频
     */
    fun hasPlayingRewardAd(): Boolean {
        return mIsPlayRewardAd
    }

    /**
     * Exposed to page JavaScript, so calls arrive off the UI thread.
     */
    @JavascriptInterface
    fun callHandler(method: String, params: String, callbackId: String) {
        ZZL.d("method:" + method)
        ZZL.d("params:" + params)
        ZZL.d("callbackId:" + callbackId)
        X5WvManager.INSTANCE.dispatch(method, params, callbackId)
    }

    /**
     * Handlers touch the WebView, so work is posted to the UI thread; mContext must be an Activity
     * or the cast throws ClassCastException.
     */
    private fun dispatch(method: String, params: String, callbackId: String) {
        (mContext as Activity).runOnUiThread {
            // Method names match exactly and case-sensitively; an unknown name falls through and
            // sends no callback to the page.
            when {
                "playRewardAds".equals(method) -> {
                    playRewardAds(method, params, callbackId)
                }
                "playBannerAds".equals(method) -> {
                    playBannerAds(method, params, callbackId)
                }
                "clearBannerAds".equals(method) -> {
                    clearBannerAds(method, params, callbackId)
                }

                "appEnvIsDebug".equals(method) -> {
                    appEnvIsDebug(method, params, callbackId)
                }
                "vibrateLevel".equals(method) -> {
                    vibreteFromH5(method, params, callbackId)
                }
                "showGuideDialog".equals(method) -> {
                    var mes =  "showGuideDialog"
                    T.showMessage(mes)
                    JsUtil.callBack2Js(mWebView, "200", "成功", method, params, callbackId)
                }
                "gamePkScore" == method -> {
                }
            }
        }


    }


    private fun playBannerAds(method: String, params: String, callbackId: String) {

    }

    private fun appEnvIsDebug(method: String, params: String, callbackId: String) {
        val map = HashMap<String,String>()
        map["isDebug"] = "1"
        // Serialises to {"isDebug":"1"}, which is sent back in place of the incoming params.
        val json = GsonUtil.gson.toJson(map)
        JsUtil.callBack2Js(mWebView, "200", "成功", method, json, callbackId)

    }

    private fun playRewardAds(method: String, params: String, callbackId: String) {
        ZZL.d("====playRewardAds====")
        // Replies success at once and echoes the page's params unchanged.
        JsUtil.callBack2Js(mWebView, "200", "成功", method, params, callbackId)
    }


    private fun clearBannerAds(method: String, params: String, callbackId: String) {
    }

    private fun gamePkScore(method: String, params: String, callbackId: String): Boolean {
        return true
    }


    private fun vibreteFromH5(method: String, params: String, callbackId: String) {
	
    }

}

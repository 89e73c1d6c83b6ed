/*
 * Receives calls from page JavaScript through a single bridge method and passes each one to
 * EventDispather on the main thread.
 */
package com.evrobex.avatar.webapp.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.evrobex.avatar.sdk.achen.logger.YTLogger

/**-------------------------
 * 碧桃js拦截器(桥接器)
 *-------------------------*/
class BambooJsInterface(private val mContext: Context , private val mWebView : WebView){

    //js执行入口
    @JavascriptInterface
    fun callHandler(method : String,params : String,callbackId : String) {
        YTLogger.d("method:${method}")
        YTLogger.d("params:${params}")
        YTLogger.d("callbackId:${callbackId}")
        // JavascriptInterface methods run on a WebView background thread, so dispatch is posted to
        // the main looper, where UI and activity calls are allowed.
        Handler(Looper.getMainLooper()).post  {
            EventDispather.dispatch(mContext, mWebView,method, params, callbackId)
        }
    }

}

/*
 * Injects the local bridge script into a given X5 WebView through one shared instance.
 */
package com.ralrenex.common.webapp.jsb

import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.util.ZZL
import com.ralrenex.common.webapp.helper.JsUtil
import kotlin.LazyThreadSafetyMode

class JavaScriptLibManager {

    companion object {
        /**
         * SYNCHRONIZED lazy creates the instance on first access, and other threads wait for it.
         */
        val INSTANCE: JavaScriptLibManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            JavaScriptLibManager()
        }
    }

    fun initAdsLib(webView: WebView) {
        JsUtil.webViewLoadLocalJs(webView, "ysjsb/jsbridge.js")
        ZZL.d("===initAdsLib===")
    }
}

/*
 * Intercepts WebView navigation. evrobex URLs go to the event manager singleton. alipay, alipays
 * and weixin URLs are opened in an external app through an ACTION_VIEW intent. All other URLs load
 * normally through the superclass. After each page finishes loading, a local bridge script is
 * injected into it.
 */
package com.evrobex.avatar.webapp.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.ralrenex.common.util.T
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.webapp.helper.JsUtil

class YtWebviewClient(var context: Context) : WebViewClient() {

    private val mContext = context
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        YTLogger.d("shouldOverrideUrlLoading1---WebResourceRequest---" + request?.url)
        // A null request gives a null uri, which skips every branch and falls through to super.
        val uri = request?.url
        // evrobex URLs never load; they are dispatched as events and the page stays where it is.
        if(uri!==null && uri.scheme == UrlEventConstant.Scheme.EVROBEX_HEADER){
            WebviewEventManager.instance.dispacth(uri)
            return true
        }
        uri?.let {
            if(uri.scheme != null){
                when(uri.scheme){
                    //支付宝app支付
                    UrlEventConstant.Scheme.ALIPAY,
                    UrlEventConstant.Scheme.ALIPAYS -> {
                        try {
                            // If no app handles the scheme, startActivity throws. The catch shows
                            // a toast instead, and returning true stops the WebView from trying to
                            // load the custom scheme itself.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(uri.toString())
                                )
                            )
                        }catch (e:Exception){
                            T.showMessage("请检查是否已经安装支付宝")
                        }
                        return true
                    }
                    //微信app支付
                    UrlEventConstant.Scheme.WEIXIN -> {
                        try {
                            // Handled the same way as the Alipay branch: a failure shows a toast,
                            // and the URL is still consumed.
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(uri.toString())
                                )
                            )
                        }catch (e:Exception){
                            T.showMessage("请检查是否已经安装微信")
                        }
                        return true
                    }
                }
            }
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * This string overload only logs and defers to the superclass, so this class intercepts
     * schemes only in the request overload above.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        YTLogger.d("shouldOverrideUrlLoading2---url---" + url)
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        view?.let {
            // Runs after every finished load, so each newly loaded page gets the bridge script.
            JsUtil.webViewLoadLocalJs(it,"ytwebview/jsbridge.js")
        }
        YTLogger.d("onPageFinished---url")

        super.onPageFinished(view, url)
    }



}

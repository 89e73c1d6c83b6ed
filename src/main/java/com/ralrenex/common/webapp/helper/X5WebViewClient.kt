/*
 * Passes an X5 web view's page start and finish events, SSL errors and main-frame load errors to
 * an optional X5Listener, and can answer resource requests from ResourceCacheManager. The listener
 * can be given to the constructor or replaced later through setX5Listener. Every callback checks
 * it for null, so with no listener only the superclass behaviour runs. Request interception stays
 * off until mShouldIntercept is set to true. When it is on, both shouldInterceptRequest overloads
 * block the calling thread while a main-dispatcher coroutine asks the cache for a response, and
 * they fall back to the superclass when the cache gives null.
 */
package com.ralrenex.common.webapp.helper

import android.content.Context
import android.graphics.Bitmap

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.ralrenex.common.util.ZZL
import com.ralrenex.common.webapp.jsb.JavaScriptLibManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class X5WebViewClient(private val mContext: Context, listener: X5Listener?) :
    WebViewClient() {

    /**
     * While null, each callback only logs and runs the superclass behaviour.
     */
    private var mListener: X5Listener? = null
    /**
     * Public so the owning view can switch interception at runtime; both shouldInterceptRequest
     * overloads read it on every request.
     */
    var mShouldIntercept = false
    private var isOpenLog: Boolean = false

    init {
        mListener = listener
        initStatus()
    }

    fun setX5Listener(listener: X5Listener?) {
        mListener = listener
    }

    override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
        ZZL.d(isOpenLog, "onReceivedSslError url=${if(error != null) error.url else null}")
        // The certificate error is accepted only when the listener returns exactly true; a false
        // return or a missing listener leaves the decision to the superclass.
        if (mListener?.onReceivedSslError(webView, handler, error) == true) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(webView, handler, error)
        }
    }

    override fun onPageStarted(webView: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(webView, url, favicon)
        ZZL.d(isOpenLog, "onPageStarted url=$url")
        mListener?.onPageStarted(webView, url, favicon)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        webView?.let {
            // The ad script library is set up on every finished page, before the listener is told,
            // so listener code sees a page that already has it.
            JavaScriptLibManager.INSTANCE.initAdsLib(it)
        }
        ZZL.d("onPageFinished url=$url")
        mListener?.onPageFinished(webView, url)
    }


    override fun onReceivedError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest,
        webResourceError: WebResourceError
    ) {
        super.onReceivedError(webView, webResourceRequest, webResourceError)
        // Failed subresources such as images or scripts are only logged; only a failure of the
        // main document reaches the listener.
        if (webResourceRequest.isForMainFrame) {
            mListener?.onReceivedError(webView, webResourceRequest, webResourceError)
        }
        ZZL.d(isOpenLog, "onReceivedError url=${webResourceRequest.url} errorCode=${webResourceError.errorCode} description=${webResourceError.description}")
    }

    override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
        ZZL.d(isOpenLog, "shouldOverrideUrlLoading url=$url")
        return super.shouldOverrideUrlLoading(webView, url)
    }

    override fun shouldInterceptRequest(webView: WebView?, url: String?): WebResourceResponse? {
        // With interception off, no coroutine is started and the request goes straight to default
        // loading.
        if (!mShouldIntercept) return super.shouldInterceptRequest(webView, url)
        var wr: WebResourceResponse? = null
        val start = System.currentTimeMillis()
        // runBlocking keeps this method synchronous, because the response must be the return
        // value. The cache lookup runs on the main dispatcher while this thread waits in join.
        runBlocking {
            val job = launch(Dispatchers.Main) {
                ZZL.d(isOpenLog, "===shouldInterceptRequest===1===p0:${webView?.url}===p1:$url===")
                // The cache receives both the URL of the page being shown and the URL being
                // requested.
                wr = ResourceCacheManager.INSTANCE.getRes(mContext, webView?.url, url)
            }
            job.join()
        }
        ZZL.d(isOpenLog, "wr==null:${wr == null}")
        ZZL.d(isOpenLog, "diff:${System.currentTimeMillis() - start}")
        // A null result from the cache means the web view loads the resource itself.
        return wr ?: super.shouldInterceptRequest(webView, url)
    }

    override fun shouldInterceptRequest(
            webView: WebView?,
            request: WebResourceRequest?
    ): WebResourceResponse? {

        if (!mShouldIntercept){
            ZZL.d(isOpenLog, "!mShouldIntercept")
            return super.shouldInterceptRequest(webView, request)
        }
            
        var wr: WebResourceResponse? = null
        val start = System.currentTimeMillis()
        runBlocking {
            val job = launch(Dispatchers.Main) {
                ZZL.d(isOpenLog, "===shouldInterceptRequest===2===p0:${webView?.url}===p1:${request?.url}===")
                // Same flow as the URL overload, but the requested URL is taken from the request
                // object.
                wr = ResourceCacheManager.INSTANCE.getRes(mContext, webView?.url, request?.url.toString())
            }
            job.join()
        }
        ZZL.d(isOpenLog, "wr==null:${wr == null}")
        ZZL.d(isOpenLog, "diff:${System.currentTimeMillis() - start}")
        return wr ?: super.shouldInterceptRequest(webView, request)
    }


    private fun initStatus() {
    }
}

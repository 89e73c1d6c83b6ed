/*
 * Adapts X5 chrome events to an optional X5Listener: icon, title, progress and custom view events
 * run the default handling first, then notify the listener, then pass text to ZZL.d. File chooser
 * requests go to the listener when one is set, and JavaScript alert and confirm dialogs are
 * answered at once without showing UI. The listener can be replaced at any time with
 * setX5Listener.
 */
package com.ralrenex.common.webapp.helper

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.util.ZZL

/**
 * 用于辅助X5，做统一的对外的事件回调
 *
 * @Package com.ralrenex.common.webapp.helper
 */
class X5WebChromeClient(listener: X5Listener?) : WebChromeClient() {

    /**
     * Nullable; each forwarding call is skipped while it is null.
     */
    private var mListener: X5Listener? = listener

    /**
     * 设置对外的回调，用于简化使用
     */
    fun setX5Listener(listener: X5Listener?) {
        mListener = listener
    }

    override fun onJsAlert(webView: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Confirming and returning true dismisses the alert with no dialog shown.
        result?.confirm()
        return true
    }

    override fun onJsConfirm(webView: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Cancelling makes confirm() in the page return false every time.
        result?.cancel()
        return true
    }

    /**
     * 文件选择，有外部回调时交给外部处理
     */
    override fun onShowFileChooser(webView: WebView?, valueCallback: ValueCallback<Array<Uri>>?, startupParams: WebChromeClient.FileChooserParams?): Boolean {
        ZZL.d("onShowFileChooser")
        // With no listener the default implementation decides; with one, its Boolean is returned
        // unchanged.
        return mListener?.onShowFileChooser(webView, valueCallback, startupParams) ?: super.onShowFileChooser(webView, valueCallback, startupParams)
    }

    /**
     * 收到网页icon
     */
    override fun onReceivedIcon(webView: WebView?, icon: Bitmap?) {
        super.onReceivedIcon(webView, icon)
        mListener?.onReceivedIcon(webView, icon)
        ZZL.d("onReceivedIcon")
    }

    /**
     * 收到网页标题
     */
    override fun onReceivedTitle(webView: WebView?, title: String?) {
        super.onReceivedTitle(webView, title)
        mListener?.onReceivedTitle(webView, title)
        ZZL.d("onReceivedTitle title=$title")
    }

    /**
     * 页面加载进度变化
     */
    override fun onProgressChanged(webView: WebView?, progress: Int) {
        super.onProgressChanged(webView, progress)
        mListener?.onProgressChanged(webView, progress)
        ZZL.d("onProgressChanged i=$progress")
    }

    override fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?) {
        super.onShowCustomView(view, customViewCallback)
        mListener?.onShowCustomView(view, customViewCallback)
        ZZL.d("onShowCustomView")
    }

    /**
     * Unlike OriginalWebChromeClient, console output is not passed to ZZL.d here.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        mListener?.onHideCustomView()
        ZZL.d("onHideCustomView")
    }

}

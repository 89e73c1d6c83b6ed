/*
 * Callback interface through which WebView page events reach the host. X5WebChromeClient forwards
 * progress, title, icon, custom view and file chooser events to it; the page start, finish, error
 * and SSL methods are not called by X5WebChromeClient.
 */
package com.ralrenex.common.webapp.helper

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * X5 WebView事件的对外回调
 *
 * @Package com.ralrenex.common.webapp.helper
 */
interface X5Listener {

    /**
     * Progress is nullable here, although X5WebChromeClient always passes a value.
     */
    fun onProgressChanged(webView: WebView?, progress: Int?)

    fun onReceivedTitle(webView: WebView?, title: String?)

    fun onReceivedIcon(webView: WebView?, icon: Bitmap?)

    fun onShowCustomView(view: View?, customViewCallback: IX5WebChromeClient.CustomViewCallback?)

    fun onHideCustomView()

    /**
     * Its return value becomes the result of X5WebChromeClient.onShowFileChooser, so true means
     * the implementer handles valueCallback.
     */
    fun onShowFileChooser(webView: WebView?, valueCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean

    fun onPageStarted(webView: WebView?, url: String?, bitmap: Bitmap?)

    fun onPageFinished(webView: WebView?, url: String?)

    fun onReceivedError(webView: WebView?, webResourceRequest: WebResourceRequest?, webResourceError: WebResourceError?)

    fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?): Boolean?
}

/*
 * Passes each console message from a standard Android WebView page, with its line number and
 * level, to ZZL.d, then returns the default handling.
 */
package com.ralrenex.common.webapp.helper

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.ralrenex.common.util.ZZL

/**
 * 内置原生webview客户端
 *
 * @Package com.ralrenex.common.webapp.helper
 */
class OriginalWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // Each part may be null, and string concatenation then inserts the text null.
        ZZL.d("webview console (line:" + consoleMessage?.lineNumber() + ")：" + consoleMessage?.message() + "===" + consoleMessage?.messageLevel())
        return super.onConsoleMessage(consoleMessage)
    }
}

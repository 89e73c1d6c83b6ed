/*
 * Reads JavaScript from the app's assets and runs it in an X5 WebView, and calls the page function
 * callHandlerBackFromNative with five string arguments. The callback path escapes every argument
 * before placing it inside single quotes, and posts the load to the UI thread of the activity on
 * top of ActivityStackManager.
 */
package com.ralrenex.common.webapp.helper

import android.app.Activity
import android.content.Context
import com.tencent.smtt.sdk.WebView
import com.ralrenex.common.stack.ActivityStackManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

/**
 * 注入js到webview
 *
 * @Package com.ralrenex.common.webapp.helper
 */
object JsUtil {

    fun webViewLoadLocalJs(view: WebView, path: String?) {
        // The asset text comes back as one joined line, so the whole script runs as a single
        // javascript: URL.
        val js: String? = assetFile2Str(view.context, path)
        view.loadUrl("javascript:$js")
    }

    /**
     * 读取js文件中的代码到str，跳过包含"//"的行
     */
    fun assetFile2Str(c: Context, urlStr: String?): String? {
        var inputStream: InputStream? = null
        try {
            inputStream = c.assets.open(urlStr!!)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream))
            var line: String? = null
            val sb = StringBuilder()
            do {
                line = bufferedReader.readLine()
                // No newline is appended, so kept lines are concatenated directly, and a line
                // containing // anywhere is dropped whole.
                if (line != null && !line.contains("//")) {
                    sb.append(line)
                }
            } while (line != null)
            bufferedReader.close()
            inputStream.close()
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    fun callBack2Js(
        view: WebView,
        code: String,
        message: String,
        methodName: String,
        params: String,
        callBackId: String
    ) {
        // The top activity supplies runOnUiThread so loadUrl runs on its main thread; if the top
        // entry is not an Activity the cast fails.
        val context = ActivityStackManager.INSTANCE.peek()
        (context as Activity) .runOnUiThread {
            view.loadUrl("javascript:callHandlerBackFromNative('${escapeJs(code)}','${escapeJs(message)}','${escapeJs(methodName)}','${escapeJs(params)}','${escapeJs(callBackId)}')")
        }
    }

    // 转义后再拼入单引号包裹的js字符串，避免参数内容破坏脚本
    private fun escapeJs(value: String): String {
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }
}

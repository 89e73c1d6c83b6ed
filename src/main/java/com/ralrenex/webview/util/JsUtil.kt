/*
 * Reads text files from the app's assets and runs them as JavaScript in a WebView, and also
 * returns native results to the page. assetFile2Str turns an asset into a string, or null on any
 * failure. webViewLoadLocalJs evaluates that string in the given view. callBack2Js calls the page
 * function callHandlerBackFromNative on the main looper with five quoted string arguments.
 */
package com.ralrenex.webview.util

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.tencent.smtt.sdk.WebView

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

import org.json.JSONObject

object JsUtil {

    /**
     * webView动态加载js
     */

    fun webViewLoadLocalJs(view: WebView, path: String?) {
        // If the asset cannot be read, nothing is evaluated.
        val jsContent = assetFile2Str(view.context, path) ?: return
        view.evaluateJavascript(jsContent, null)
    }

    /**
     * 将Asset文件转换为字符串
     */
    fun assetFile2Str(c: Context, urlStr: String?): String? {
        var `in`: InputStream? = null
        try {
            // A null path fails at the non-null assertion and is handled like a missing asset,
            // yielding null.
            `in` = c.assets.open(urlStr!!)
            val bufferedReader = BufferedReader(InputStreamReader(`in`))
            var line: String?
            val sb = StringBuilder()
            do {
                line = bufferedReader.readLine()
                if (line != null) {
                    // Each line gets a trailing newline, so "a" and "a\n" both read back as "a\n",
                    // and an empty file reads back as "".
                    sb.append(line).append('\n')
                }
            } while (line != null)
            bufferedReader.close()
            `in`.close()

            return sb.toString()
        } catch (e: Exception) {
            // Any failure is only printed, and control falls through to return null.
            e.printStackTrace()
        } finally {
            try {
                // Runs on success too, so the stream may be closed twice.
                `in`?.close()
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
        
        val handler = Handler(Looper.getMainLooper())
        // Posting lets callers invoke this from any thread while loadUrl itself runs on the main
        // looper.
        handler.post {
            // JSONObject.quote wraps and escapes each value, so a message such as a"b becomes
            // "a\"b" and the URL remains a single call with five string arguments.
            view.loadUrl("javascript:callHandlerBackFromNative(${JSONObject.quote(code)},${JSONObject.quote(message)},${JSONObject.quote(methodName)},${JSONObject.quote(params)},${JSONObject.quote(callBackId)})")
        }
    }
}

/*
 * Turns JavaScript files from the app's assets into one-line source and runs it in a WebView. It
 * also sends native results back to the page by calling the page's callHandlerBackFromNative
 * function. assetFile2Str reads the asset and strips // comments through stripLineComment, and
 * webViewLoadLocalJs hands that text to a javascript: URL. callBack2Js quotes every argument with
 * escapeJs before building the call.
 */
package com.evrobex.avatar.webapp.helper

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object JsUtil {
    /**
     * 加载本地的js代码
     * @param view
     * @param path
     */
    fun webViewLoadLocalJs(view: WebView,path:String?){
        view.loadUrl("javascript:"+assetFile2Str(view.context,path));
    }

    /**
     * Reads the asset line by line and appends the lines with no separator, so the whole script
     * ends up on one line. Any failure, including a null path hitting the !!, lands in the catch,
     * and the method then returns null.
     */
    fun assetFile2Str(c: Context, urlStr: String?): String? {
        var `in`: InputStream? = null
        try {
            `in` = c.assets.open(urlStr!!)
            var mLine: String? = null
            val br = BufferedReader(InputStreamReader(`in`))
            val stringBuilder = StringBuilder()
            do {
                mLine = br.readLine()
                if (mLine!=null){
                    // 去掉行内注释（字符串中的 // 保留）
                    if (mLine.contains("//")){
                        // Stripping is required because the lines are joined without newlines: a
                        // // comment left in place would turn every following line of the script
                        // into comment.
                        mLine = stripLineComment(mLine)
                    }
                    stringBuilder.append(mLine)
                }else{
                    break
                }

            } while (mLine != null)
            br.close()
            `in`.close()
            return stringBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (`in` != null) {
                try {
                    `in`.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    fun callBack2Js(context: Context,webview: WebView,code:String,message:String,methodName:String,params:String,callBackId:String){
        YTLogger.d("sdk 返回给网页---method:"+methodName+"===response:"+params)
        try{
            // Only an Activity context sends the call, and it does so on that Activity's UI
            // thread; any other context sends nothing.
            if (context is Activity){
                context.runOnUiThread {
                    webview.loadUrl("javascript:callHandlerBackFromNative('${escapeJs(code)}','${escapeJs(message)}','${escapeJs(methodName)}','${escapeJs(params)}','${escapeJs(callBackId)}')");
                }
            }
        }catch (e:java.lang.Exception){
            YTLogger.e("callBack2Js 异常："+e.message)
        }
    }

    // 截去字符串字面量之外的 // 注释
    private fun stripLineComment(line: String): String {
        // quote holds the open string delimiter, and inside a string a backslash skips the next
        // char so an escaped quote does not close it. For a = '//'; // c the first // is inside
        // quotes, so the method returns a = '//'; .
        var quote: Char? = null
        var i = 0
        while (i < line.length) {
            val ch = line[i]
            if (quote != null) {
                if (ch == '\\') {
                    i++
                } else if (ch == quote) {
                    quote = null
                }
            } else if (ch == '"' || ch == '\'' || ch == '`') {
                quote = ch
            } else if (ch == '/' && i + 1 < line.length && line[i + 1] == '/') {
                return line.substring(0, i)
            }
            i++
        }
        return line
    }

    // 转义后放入单引号包裹的 js 字符串
    private fun escapeJs(value: String): String {
        // Backslashes are doubled first so that the backslashes added for quotes and newlines are
        // not doubled again; it's becomes it\'s.
        return value.replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
    }

}

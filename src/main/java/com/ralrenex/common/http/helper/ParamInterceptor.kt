/*
 * Adds the stored platform token to each outgoing OkHttp request as an Authorization header, then
 * logs the method, URL, headers and body before passing the request on. The token is masked as ***
 * only in the logged copy of the headers. The request sent through chain.proceed keeps the real
 * value.
 */
package com.ralrenex.common.http.helper

import com.ralrenex.common.constants.SpConstant
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.ZZL
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/** 请求参数拦截器  */
class ParamInterceptor : Interceptor {
    private var path: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val charset = Charset.forName("UTF-8")

        var request = chain.request()
        val builder = request.newBuilder()

        // A blank or missing token leaves the request without an Authorization header.
        val platToken = SpUtils.getParam(SpConstant.PLAT_TOKEN, "") as String

        if (platToken.isNotBlank()) {
            builder.addHeader("Authorization", platToken)
        }

        request = builder.build()
        // 日志中隐藏授权令牌
        val loggedHeaders = if (request.header("Authorization") != null) {
            request.headers().newBuilder().set("Authorization", "***").build()
        } else {
            request.headers()
        }
        ZZL.d("headers:$loggedHeaders")
        val body = request.body()
        // Null when the request has no body, so the log shows null for it.
        val bodyString: String?=body?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            val contentType = it.contentType()
            // Decodes with the charset declared in the body's content type, or with UTF-8 when
            // none is declared.
            buffer.readString(contentType?.charset(charset) ?: charset)
        }
        val bigStringBuilder = String.format(
            "发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
            request.method(),
            request.url(),
            loggedHeaders,
            bodyString
        )

        ZZL.d(bigStringBuilder)
        return chain.proceed(request)
    }

}

/*
 * OkHttp interceptor that adds the stored Authorization token when one exists, then logs the
 * request and passes it on. The log shows the headers with the token removed and the body decoded
 * as text. Unlike OkhttpInterceptor, it adds no client-platform header.
 */
package com.evrobex.avatar.http.helper

import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

class ParamInterceptor : Interceptor
{
    private var path: String? = null

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val UTF8 = Charset.forName("UTF-8")
        val request = chain.request()

        val builder = request.newBuilder()
        // The token is fetched only after confirming a local one exists, and addHeader appends
        // rather than replacing any existing Authorization header.
        if (UserManager.getInstance().hasLocalToken())
        {
            val token = UserManager.getInstance().token
            builder.addHeader("Authorization", token)
        }
        val request1 = builder.build()
        // 日志中不输出令牌
        val loggedHeaders = request1.headers().newBuilder().removeAll("Authorization").build()
        YTLogger.d("headers:" + loggedHeaders)

        //打印发送的参数
        val requestBody = request1.body()
        var body: String? = null
        if (requestBody != null)
        {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            // The charset comes from the body's content type and falls back to UTF-8 when the type
            // or its charset is absent.
            val charset =
                if (requestBody.contentType() != null) requestBody.contentType()!!.charset(UTF8) else UTF8
            body = buffer.readString(charset)
        }
        val message = String.format(
                "发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request1.method(), request1.url(), loggedHeaders, body
        )
        YTLogger.d(message)
        // The rebuilt request1, not the original, is passed on, so the token header reaches the
        // server.
        return chain.proceed(request1)
    }
}

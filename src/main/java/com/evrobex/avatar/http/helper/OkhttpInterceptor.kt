/*
 * OkHttp interceptor that rebuilds each outgoing request and passes it on. It adds the stored
 * Authorization token when one exists and always adds a client-platform header. Before the request
 * goes out, it logs the headers with the token removed and the request body decoded as text.
 */
package com.evrobex.avatar.http.helper

import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.manager.UserManager
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.nio.charset.Charset

class OkhttpInterceptor : Interceptor
{
    private var path: String? = null

    override fun intercept(chain: Interceptor.Chain): Response
    {
        val UTF8 = Charset.forName("UTF-8")
        val request = chain.request()

        val builder = request.newBuilder()
        val token = UserManager.getInstance().token
        // The token header is added only when a local token exists; addHeader appends, so any
        // Authorization header already on the request stays alongside it.
        if (UserManager.getInstance().hasLocalToken())
        {
            builder.addHeader("Authorization", token)

        }
        builder.addHeader("YT_CLIENT", "android")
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
            // The body is written into a separate buffer just for logging, decoded with the
            // content type's charset or UTF-8 when no type or charset is given.
            requestBody.writeTo(buffer)
            val charset =
                if (requestBody.contentType() != null) requestBody.contentType()!!.charset(UTF8) else UTF8
            body = buffer.readString(charset)
        }
        val message = String.format(
                "发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request1.method(), request1.url(), loggedHeaders, body
        )
        YTLogger.d(message)
        // The rebuilt request1, not the original, goes down the chain, so the added headers reach
        // the server.
        return chain.proceed(request1)
    }
}

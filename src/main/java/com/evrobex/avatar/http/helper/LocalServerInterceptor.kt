package com.evrobex.avatar.http.helper

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's placeholder hosts (every host ending in ".example": api.sample-host.example,
 * ws.chat-service.example, ...) to a local replacement server when the JVM system property
 * "avatar.server" holds its base URL, for example http://127.0.0.1:PORT. Only scheme, host and port
 * change; path, query, headers and body stay. Without the property every request goes out as written.
 */
object LocalServerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty("avatar.server")
        if (server.isNullOrBlank() || !request.url().host().endsWith(".example"))
            return chain.proceed(request)
        val base = HttpUrl.parse(server.trim()) ?: return chain.proceed(request)
        val url = request.url().newBuilder()
            .scheme(base.scheme())
            .host(base.host())
            .port(base.port())
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}

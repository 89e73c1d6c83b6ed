package com.ralrenex.common.http.helper

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** 禁用网络代理  */
class ZhuziProxySelector : ProxySelector() {
    /**
     * 始终直连，不使用代理
     *
     * @param uri the URI to be accessed.
     * @return a List of Proxy object.
     */
    override fun select(uri: URI): List<Proxy> {
        // Any device-wide proxy setting is therefore never used by clients given this selector.
        return listOf(Proxy.NO_PROXY)
    }

    /**
     * 连接失败时的回调，此处无需处理
     *
     * @param uri the URI that had the connection problem.
     * @param sa  the socket address that represents the proxy that had the
     * problem.
     * @param ioe An I/O exception thrown when the problem occurred.
     */
    override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
}

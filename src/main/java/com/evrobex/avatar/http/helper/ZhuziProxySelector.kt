/*
 * Proxy selector that returns NO_PROXY for every URI and ignores connection failures, so a client
 * using it always connects directly.
 */
package com.evrobex.avatar.http.helper

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.Collections

class ZhuziProxySelector : ProxySelector()
{

    override fun select(uri: URI?): MutableList<Proxy>
    {
        return Collections.singletonList(Proxy.NO_PROXY)
    }

    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?)
    {

    }

}

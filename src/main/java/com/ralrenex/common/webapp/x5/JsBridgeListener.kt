/*
 * Contract for passing a page's bridge call on by method name, params and callback id.
 */
package com.ralrenex.common.webapp.x5

interface JsBridgeListener {

    fun dispatch(method: String, params: String, callbackId: String)
}

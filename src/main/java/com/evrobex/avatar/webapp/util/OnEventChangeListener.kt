package com.evrobex.avatar.webapp.util

import android.net.Uri

/**
 * WebviewEventManager passes the URI host as eventName.
 */
interface OnEventChangeListener {
    /**
     * webview触发的事件监听
     * @param eventName 事件名
     * @param uri url
     */
    fun onChange(eventName: String,uri:Uri)
}

/*
 * A fun interface, so a page can pass a lambda that receives the row position and the event name.
 */
package com.evrobex.avatar.recyclerview.helper

/**
 * 列表条目向页面回传点击事件，eventName 区分同一条目里的不同点击
 */
fun interface RvEventCallback {
    fun onClick(pos: Int, eventName: String)
}

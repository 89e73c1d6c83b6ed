/*
 * Callback contract through which IM events reach implementers: received V2TIMMessage objects and
 * unread counts.
 */
package com.evrobex.avatar.sdk.tencent.im.listener

import com.tencent.imsdk.v2.V2TIMMessage

interface OnMessageChangeListener {
    /***
     * 新消息通知
     */
    fun onMessageRecv(msg: V2TIMMessage)

    fun onUnreadCount(count: Long)

    /**
     * The body is empty by default, so implementers need not override it.
     */
    fun onLoginSucc(){}
}

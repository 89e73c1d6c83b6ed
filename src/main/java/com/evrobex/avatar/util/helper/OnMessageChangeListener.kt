package com.evrobex.avatar.util.helper

import com.evrobex.avatar.model.po.chat.WsMessagePo

/**
 * @description: chat消息麦变更监听，如：成功、失败
 */
interface OnMessageChangeListener {
    /**
     * 新消息
     */
    fun onMessage(text: WsMessagePo)

    /**
     * 失败
     */
    fun onMessageFail()
}

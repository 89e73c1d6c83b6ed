package com.evrobex.avatar.model.vo.message

//消息中心→通知中心 消息
data class NotificationSchemeVo(
    val url: String?,
    val uid: String?
)

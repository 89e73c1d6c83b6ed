package com.evrobex.avatar.model.bean

/**
 * All fields are nullable; check expireTime and status before relying on them.
 */
data class PrivReceiveInfoBean(
    val id: String?,
    val mcid: String?, // 权益码
    val expireTime: String?, // 过期时间
    val privType: String?, // 权益类型
    val privSource: String?, // 权益来源
    val status: String? // 状态
)

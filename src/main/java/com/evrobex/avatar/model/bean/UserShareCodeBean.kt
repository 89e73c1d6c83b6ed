package com.evrobex.avatar.model.bean

/**
 * 获取分销二维码图片
 */
data class UserShareCodeBean(
    val imageBase64: String? //二维码图片 Base64 格式
)

package com.evrobex.avatar.model.bean

/**
 * 平台授权校验
 */
data class PlatformAuthCheckBean(
    val hasChecking: Boolean?
)

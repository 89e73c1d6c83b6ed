package com.evrobex.avatar.model.bean

/**
 * 获取用户稿件结果
 */
data class AdplanUserCreativeBean(
    val auditList: List<AdplanUserCreativeItem>?,
    val failList: List<AdplanUserCreativeItem>?
)

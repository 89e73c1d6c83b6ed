package com.evrobex.avatar.model.vo.mall

/**
 * @description 物流日志
 */
data class CarriageLogItem(
    val step: String?,
    val subStep: String,
    val date: String,
    val desc: String,
    var isLast: Boolean = false
)

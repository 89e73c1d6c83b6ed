/*
 * Carries nullable activation flags plus expiredDays and hostMonthMoney as strings.
 */
package com.evrobex.avatar.model.bean

data class CardBagHostBean(
    val isActived: Boolean?,
    val canActived: Boolean?,
    val expiredDays: String?,
    val hostMonthMoney: String?,
)

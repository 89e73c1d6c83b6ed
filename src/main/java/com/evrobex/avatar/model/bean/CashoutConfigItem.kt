/*
 * Every field is nullable, so callers must handle absent limits and items.
 */
package com.evrobex.avatar.model.bean

data class CashoutConfigItem(
    val dailyMaxTimes: String?,
    val items: List<String>?,
    val maxCashout: String?,
    val minCashout: String?,
)

/*
 * Immutable data class holding two non-null money strings, with value-based equality.
 */
package com.evrobex.avatar.model.bean

data class CashbackStatBean(
    val lastMonthMoney: String,
    val curMonthMoney: String,
)

/*
 * Holds one user's profile, parent mobile, role, and member, income and money totals, all as
 * nullable strings that are read-only after construction.
 */
package com.evrobex.avatar.model.bean

data class FansDetailBean(
        val uid: String?,
        val head: String?,
        val nick: String?,
        val parentMobile: String?,
        val mobile: String?,
        val role: String?,
        val totalNum: String?,
        val income: String?,
        val directNum: String?,
        val todayDirectNum: String?,
        val monthDirectNum: String?,
        val todayMoneyPool: String?,
        val monthMoney: String?,
        val lastMonthIncome: String?
)

/*
 * Holds a user's commission counts, money pools and income as nullable strings, grouped by the
 * today, lastDay, month and lastMonth prefixes.
 */
package com.evrobex.avatar.model.bean

/**
 * Every field is a nullable String, so readers must handle null and convert any numbers
 * themselves.
 */
data class UserCommissionHomeBean(
    val lastMonthIncome: String?,
    val totalIncome: String?,
    val todayCommissionNum: String?,
    val todayMoneyPool: String?,
    val todaySelfMoneyPool: String?,
    val lastDayCommissionNum: String?,
    val lastDayMoneyPool: String?,
    val lastDaySelfMoneyPool: String?,
    val monthCommissionNum: String?,
    val monthMoneyPool: String?,
    val monthSelfMoneyPool: String?,
    val lastMonthCommissionNum: String?,
    val lastMonthMoneyPool: String?,
    val lastMonthSelfMoneyPool: String?
)

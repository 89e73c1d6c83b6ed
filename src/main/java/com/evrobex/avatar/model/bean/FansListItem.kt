/*
 * A row of nullable string fields; only role and childType are var, so only they can be reassigned
 * after creation.
 */
package com.evrobex.avatar.model.bean

data class FansListItem(
        val uid: String?,
        val head: String?,
        val nick: String?,
        var role: String?,
        var childType: String?,
        val created: String?,
        val sevenDayNew: String?,
        val sevenDayAd: String?,
        val yesterdayIncome: String?,
        val lastLogin: String?
)

/*
 * Serializable holder of nullable month, today and total money strings.
 */
package com.evrobex.avatar.model.bean

import java.io.Serializable

data class MineInfoBean(
    val monthMoney: String?,
    val todayMoney: String?,
    val totalMoney: String?
) : Serializable

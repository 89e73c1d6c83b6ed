/*
 * Carries an opened red packet's id and amount with the accumulated total, all nullable strings.
 */
package com.evrobex.avatar.model.bean

data class RedbagOpenBean(
    val redbagId: String?,
    val redAmount: String?,  // 红包金额
    val redAmountTotal: String?,  // 累计金额
)

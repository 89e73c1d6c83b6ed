/*
 * Holds a non-null authorize value and running total, both as mutable strings.
 */
package com.evrobex.avatar.model.bean

data class RedbagTotalBean(
    var isAuthorize: String,
    var redAmountTotal: String,
)

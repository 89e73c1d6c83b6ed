/*
 * Holds one red-packet record; only amount and status can be reassigned after construction.
 */
package com.evrobex.avatar.model.bean

data class RedbagRecordItem(
    val redId: String?,
    var redAmount: String?,
    val redType: String?,
    var status: String?,
    val created: String?
)

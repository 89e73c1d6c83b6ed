/*
 * One entry of AdplanUserRedsBean's list: a status and its red-dot count, either possibly null.
 */
package com.evrobex.avatar.model.bean

data class AdplanUserRedsItem(
        val status: String?,
        val red: Int?
)

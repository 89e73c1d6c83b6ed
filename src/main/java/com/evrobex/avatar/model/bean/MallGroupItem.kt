/*
 * Holds three nullable strings: a nick, a head and an orderTime.
 */
package com.evrobex.avatar.model.bean

data class MallGroupItem(
    val nick: String?,
    val head: String?,
    val orderTime: String?
)

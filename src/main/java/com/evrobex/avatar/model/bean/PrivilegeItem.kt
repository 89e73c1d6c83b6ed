/*
 * Pairs a required display name and Int icon with a type string.
 */
package com.evrobex.avatar.model.bean

data class PrivilegeItem(
    var name: String,
    var icon: Int,
    var type: String,
)

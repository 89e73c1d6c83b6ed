/*
 * Selectable tag with nullable id, name and pid; starts unchecked.
 */
package com.evrobex.avatar.model.bean

data class UserTagItem(
    var id: String?,
    var name: String?,
    var pid: String?,
    var isChecked: Boolean = false
)

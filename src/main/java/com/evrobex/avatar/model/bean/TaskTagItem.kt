/*
 * Holds a tag entry that can be reassigned; parentPos defaults to 0 and isChecked to false.
 */
package com.evrobex.avatar.model.bean

data class TaskTagItem(
    var id: String?,
    var code: String?,
    var name: String?,
    var pid: String = "",
    var parentPos: Int = 0,
    var isChecked: Boolean = false
)

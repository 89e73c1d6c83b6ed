/*
 * Holds a platform binding entry whose fields can all be reassigned; the three flags default to
 * false when omitted.
 */
package com.evrobex.avatar.model.bean

data class TaskPlatBindItem(
    var platform: String?,
    var platName: String?,
    var created: String?,
    var isOpen: Boolean = false,
    var isChecked: Boolean = false,
    var hasAdd: Boolean = false   //是否是添加按钮
)

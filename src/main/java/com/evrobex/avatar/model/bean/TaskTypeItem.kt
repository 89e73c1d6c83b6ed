/*
 * Holds tName and type strings plus an mSelected flag that starts false; all three can be
 * reassigned.
 */
package com.evrobex.avatar.model.bean

data class TaskTypeItem(
    var tName: String?,
    var type: String?,
    var mSelected: Boolean = false
)

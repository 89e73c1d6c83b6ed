/*
 * Holds a tag's id and name with a checked flag; data-class equality compares all three.
 */
package com.evrobex.avatar.model.vo.task

data class TaskTagVo (
        var id:String,
        var name:String,
        var isChecked:Boolean = false
        )

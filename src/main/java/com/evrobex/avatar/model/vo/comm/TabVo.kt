/*
 * Tab entry with a name, an id, a mutable checked state and a count.
 */
package com.evrobex.avatar.model.vo.comm

data class TabVo(
    val name: String = "", val id: String = "",
    var isChecked: Boolean = false, var count: Int = 0
)

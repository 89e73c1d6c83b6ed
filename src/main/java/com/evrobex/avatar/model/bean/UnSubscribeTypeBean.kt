/*
 * Selectable option whose isChecked is the only mutable field; it and isOther both default to
 * false.
 */
package com.evrobex.avatar.model.bean

data class UnSubscribeTypeBean(
    val name: String,
    var isChecked: Boolean = false,
    val isOther: Boolean = false
)

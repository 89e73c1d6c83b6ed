/*
 * Both properties are var, so a name and its checked flag mutate in place.
 */
package com.evrobex.avatar.model.bean

data class CommStrBean(
    var name: String,
    var isChecked: Boolean = false
)

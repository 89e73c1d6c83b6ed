/*
 * Holds an image with a link type and value, and all three may be null.
 */
package com.evrobex.avatar.model.bean

data class MallProductTypeItem(
    val pic: String?,
    val linkType: String?,
    val linkVal: String?
)

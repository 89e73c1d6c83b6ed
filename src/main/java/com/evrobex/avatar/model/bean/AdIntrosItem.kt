/*
 * Holds one intro section with type, title, text and nullable image list.
 */
package com.evrobex.avatar.model.bean

data class AdIntrosItem(
    val introType: String?,
    val title: String?,
    val content: String?,
    val images: List<String>?
)

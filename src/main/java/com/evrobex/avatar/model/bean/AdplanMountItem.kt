/*
 * Describes one mount entry, and every field is a nullable string.
 */
package com.evrobex.avatar.model.bean

data class AdplanMountItem(
    val id: String?,
    val cps: String?,
    val name: String?,
    val path: String?,
    val extra: String?
)

/*
 * Groups a nullable list of mount items under a nullable type string; the list is mutable, so
 * holders can edit it in place.
 */
package com.evrobex.avatar.model.bean

data class AdplanMountInfoBean(
    val type: String?,
    val data: MutableList<AdplanMountItem>?
)

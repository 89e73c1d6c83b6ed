/*
 * Pairs two nullable strings, a platform id and a profile, as one value.
 */
package com.evrobex.avatar.model.bean

data class AdplanDyAuthBean(
    val uPlatformId: String?,
    val profile: String?
)

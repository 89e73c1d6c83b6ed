/*
 * Holds a banner image URL plus a nullable link and link type.
 */
package com.evrobex.avatar.model.bean

data class AdPBannerItem(
    val url: String?,
    val link: String?,
    val linkType: String?
)

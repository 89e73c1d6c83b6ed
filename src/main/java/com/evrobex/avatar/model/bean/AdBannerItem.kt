/*
 * Holds one banner asset as a type and a URL, both nullable.
 */
package com.evrobex.avatar.model.bean

data class AdBannerItem(
    val assetType: String?,
    val url: String?
)

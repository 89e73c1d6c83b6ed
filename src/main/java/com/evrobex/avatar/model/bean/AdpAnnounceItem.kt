/*
 * Holds one announcement's text and an optional link, both nullable.
 */
package com.evrobex.avatar.model.bean

data class AdpAnnounceItem(
    val content: String?,
    val link: String?
)

/*
 * Holds nullable qrcode, qrcodeIndexUrl and token strings, with no logic.
 */
package com.evrobex.avatar.model.bean

data class DyQrCodeBean(
    val qrcode: String?,
    val qrcodeIndexUrl: String?,
    val token: String?
)

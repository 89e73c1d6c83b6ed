/*
 * Carries a single nullable path string, which may be absent in the response.
 */
package com.evrobex.avatar.model.bean

data class KsQrCodeBean(
    val path: String?
)

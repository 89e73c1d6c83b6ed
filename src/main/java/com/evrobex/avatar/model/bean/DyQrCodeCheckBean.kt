/*
 * Nullable status and openId, plus a BindChannelsItem in platformUser that may be null.
 */
package com.evrobex.avatar.model.bean

data class DyQrCodeCheckBean(
    val status: String?,
    val openId: String?,
    val platformUser: BindChannelsItem?
)

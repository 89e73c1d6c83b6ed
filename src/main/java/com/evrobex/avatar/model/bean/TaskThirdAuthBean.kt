/*
 * Carries an openId, access token and expiresIn value, all nullable and fixed at construction.
 */
package com.evrobex.avatar.model.bean

data class TaskThirdAuthBean(
    val openId: String?,
    val accessToken: String?,
    val expiresIn: String?
)

/*
 * Holds three nullable strings as plain data, with no validation or derived values.
 */
package com.evrobex.avatar.model.bean

data class DgAsrKeyBean(
    val token: String?,
    val tmpSecretId: String?,
    val tmpSecretKey: String?
)

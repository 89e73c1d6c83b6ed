/*
 * Four nullable strings, so any field may be absent and needs null checks.
 */
package com.evrobex.avatar.model.bean

data class DgModelInfoItem(
    val tid: String?,
    val wsToken: String?,
    val body: String?,
    val xFlag: String?,
)

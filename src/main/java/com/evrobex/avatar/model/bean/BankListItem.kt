/*
 * Bank card entry; the default flag is a nullable string, not a Boolean.
 */
package com.evrobex.avatar.model.bean

data class BankListItem(
    val id: String?,
    val cardNo: String?,
    val status: String?,
    val isDefault: String?


)

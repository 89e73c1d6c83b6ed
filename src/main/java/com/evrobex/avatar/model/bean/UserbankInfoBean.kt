/*
 * Groups realAuth, mutable signStatus, nullable bank list and cashout config.
 */
package com.evrobex.avatar.model.bean

data class UserbankInfoBean(
    val realAuth: String?,
    var signStatus: String?,
    val bankList: List<BankListItem>?,
    val cashoutConfig: CashoutConfigItem?
)

/*
 * Bank entry with nullable id, name and code plus checked flag.
 */
package com.evrobex.avatar.model.vo.user

data class BankBindVo(
    var bankId: String?, var bankName: String?, var bankCode: String?,
    var isAdd: String = "0",//是否是添加项
    var isChecked: Boolean = false
)

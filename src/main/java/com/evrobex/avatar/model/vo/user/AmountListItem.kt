/*
 * Holds one selectable amount entry with nullable text and flags.
 */
package com.evrobex.avatar.model.vo.user

data class AmountListItem(
    var amount:String?=null,
    var canClick:Boolean = false,
    var isChecked:Boolean = false,
    var isAll:String = "0"//0不是全部 1是全部
)

/*
 * Holds four non-null strings (status, cash, account, memo), with value equality and copy() from
 * the data class.
 */
package com.evrobex.avatar.sdk.tencent.im.model.sub

data class AccountContentBean(
    val status: String,
    val cash: String,
    val account: String,
    val memo: String
)

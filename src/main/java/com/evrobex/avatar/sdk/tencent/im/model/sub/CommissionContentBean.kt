/*
 * Groups five non-null strings: a status, a bid, and the sender's description, nick and uid,
 * compared by value.
 */
package com.evrobex.avatar.sdk.tencent.im.model.sub

data class CommissionContentBean(
    val status: String,
    val bid: String,
    val fromDesc: String,
    val fromNick: String,
    val fromUid: String
)

/*
 * Carries five immutable strings: partner id, prepay id, nonce, timestamp and signature.
 */
package com.evrobex.avatar.model.vo.mall

data class JumpPayVo(
    val partnerId: String,
    val prepayId: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)

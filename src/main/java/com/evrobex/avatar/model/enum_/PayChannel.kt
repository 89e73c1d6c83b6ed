package com.evrobex.avatar.model.enum_

/**
 * Renaming a constant changes its name() string, and reordering changes its ordinal.
 */
enum class PayChannel {
    ALIPAYH5,   //支付宝
    WXPAYAPP,     //微信app
    ALIPAYAPP       //支付宝app
}

/*
 * Pairs an order id with its status, both non-null strings.
 */
package com.evrobex.avatar.model.bean

data class MallOrderStatBean(
        val orderId: String,
        val status: String
)

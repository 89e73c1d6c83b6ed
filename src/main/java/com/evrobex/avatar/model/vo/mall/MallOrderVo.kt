/*
 * Holds one mall order as nullable mutable strings, including payment, price and quantity, ready
 * for display.
 */
package com.evrobex.avatar.model.vo.mall

data class MallOrderVo(
        var orderId: String?,
        var status: String?,
        var pName: String?,
        var icon: String?,
        var date: String?,
        var pay: String?,
        var price: String?,
        var num: String?
)

/*
 * Carries one pay order's details as nullable strings, covering the SKU and pay item, amounts,
 * channel, receiver, express delivery, discounts, gold values and times.
 */
package com.evrobex.avatar.model.bean

/**
 * Only orderId and status are var, so they can change after construction, and as data-class fields
 * they feed equals, hashCode and copy.
 */
data class UserPayOrderDetail(
    var orderId: String?,
    var status: String?,
    val skuId: String?,
    val skuName: String?,
    val skuNum: String?,
    val payItemSku: String?,
    val payItemIcon: String?,
    val payItemAmount: String?,
    val payItemType: String?,
    val payAmount: String?,
    val channel: String?,
    val channelTradeNo: String?,
    val memo: String?,
    val receiveName: String?,
    val receiveMob: String?,
    val receiveAddressSsq: String?,
    val receiveAddress: String?,
    val expressMid: String?,
    val expressNo: String?,
    val expressFee: String?,
    val discountProxier: String?,
    val discountRecommender: String?,
    val orderBackTime: String?,
    val orderBackMemo: String?,
    val created: String?,
    val payTime: String?,
    val payExpired: String?,
    val payCancelReason: String?,
    val payGold: String?,
    val discountGold: String?,
)

/*
 * Holds one user payment order as nullable strings covering the paid item, payment channel,
 * recipient, shipping and timing; amounts and times stay text, so they need parsing before
 * arithmetic or comparison.
 */
package com.evrobex.avatar.model.bean

/**
 * Only orderId, status and groupFinishSecs are var, so only those can change after construction;
 * equals, hashCode and copy compare or copy all fields.
 */
data class UserPayOrderItem(
    var orderId: String?, //订单ID
    var status: String?, //订单状态
    val skuId: String?,
    val skuName: String?,
    val skuNum: String?,
    val payItemSku: String?,
    val payItemIcon: String?,
    val payItemId: String?,
    val payItemAmount: String?,
    val payItemType: String?,
    val payAmount: String?, //付款金额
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
    var groupFinishSecs: String?,
    val discountProxier: String?,
    val discountRecommender: String?,
    val orderBackTime: String?, //退款申请时间
    val orderBackMemo: String?, //备注
    val created: String?,
    val payTime: String?,
    val payExpired: String?  //订单超时失效时间
)

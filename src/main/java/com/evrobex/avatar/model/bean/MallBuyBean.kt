/*
 * Holds a purchase result: only h5Url and orderId are read-only, and every other field is mutable.
 */
package com.evrobex.avatar.model.bean

/**
 * isFromList is the only field with a default, false, and the only one that cannot be null.
 */
data class MallBuyBean(
    val h5Url: String?,
    val orderId: String?,
    var isFromList: Boolean = false,
    var timeStamp: String?,
    var nonceStr: String?,
    var signType: String?,
    var paySign: String?,
    var prepay_id: String?,
    var payAmount: String?,
    var description: String?,
    var mchId: String?,
    var notifyUrl: String?
)

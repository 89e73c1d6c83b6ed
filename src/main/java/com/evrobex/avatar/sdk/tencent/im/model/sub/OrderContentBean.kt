/*
 * Holds five nullable strings for an order's status, title, item image, item description and id,
 * so any field may be missing.
 */
package com.evrobex.avatar.sdk.tencent.im.model.sub

data class OrderContentBean(
    val status: String?,
    val title: String?,
    val itemImg: String?,
    val itemDesc: String?,
    val orderId: String?
)

/*
 * Holds one cashback record as nullable strings; status defaults to "1", but leaving it out means
 * passing type by name.
 */
package com.evrobex.avatar.model.bean

data class UserCashBacksItem(
    var crid:String?,
    var uid:String?,
    var orderId:String?,
    var buyerUid:String?,
    var payItemId:String?,
    var cashbackAmount :String?,
    var afterAmount :String?,
    var created:String?,
    var status:String? = "1",
    var type:String?
)

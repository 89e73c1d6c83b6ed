package com.evrobex.avatar.model.bean

/**
 * Amount and created stay strings here; parse them before arithmetic or sorting.
 */
data class UserCashoutItem(
    var crid: String?,      // 记录ID
    var uid: String?,       // 用户 ID
    var amount: String?,    // 提现金额
    var mchid: String?,     // 商户号
    var status: String?,    // 状态
    var created: String?,   // 申请时间
)

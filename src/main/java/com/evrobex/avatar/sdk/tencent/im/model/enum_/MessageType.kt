/*
 * Defines six notification categories, each pairing a numeric id from 101 to 106 with a fixed
 * Chinese display label.
 */
package com.evrobex.avatar.sdk.tencent.im.model.enum_

enum class MessageType(val id: Int, val type: String) {
    SYSTEM_MESSAGE(101, "系统通知"),
    TASK_MESSAGE(102, "任务通知"),
    ORDER_MESSAGE(103, "订单通知"),
    COMMISSION_MESSAGE(104, "收益通知"),
    ACCOUNT_MESSAGE(105, "提现通知"),
    ACTIVITY_MESSAGE(106, "活动通知")
}

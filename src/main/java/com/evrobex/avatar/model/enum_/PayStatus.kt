package com.evrobex.avatar.model.enum_

/**
 * Ordinal order mixes success and failure states, so ordinals do not rank progress.
 */
enum class PayStatus {
		PAYING, //待支付
		PAYED, //支付成功
		SENDED, //分发中
		RECEIVED, //结算中
		CANCEL, //已取消
		REFUNDING, //退款中
		REFUNDED, //已退款
		REFUNDFAIL, //退款失败
		COMPLETE, //已完成
		SEND_FAIL //分发失败

}

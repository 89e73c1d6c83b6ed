package com.evrobex.avatar.model.bean

/**
 * fans, bid and cpm are nullable strings; parse them before any arithmetic.
 */
data class BidCfgsItem(
    val fans: String?, //最大粉丝数量
    val bid: String?, //出价比例
    val cpm: String?, // 千次展示成本
)

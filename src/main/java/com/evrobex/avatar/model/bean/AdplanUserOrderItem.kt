package com.evrobex.avatar.model.bean

/**
 * All fields are nullable. platform, platformNick, budgetType, creativeSource and status are var,
 * so equality and hashCode change if they are reassigned.
 */
data class AdplanUserOrderItem(
    val auId: String?,
    //广告计划id
    val adId: String?,
    //订单名字
    val name: String?,
    //订单logo
    val logo: String?,
    //品牌名
    val brandName: String?,
    //截止时间
    val endTime: String?,
    //投稿渠道平台
    var platform: String?,
    //平台昵称
    var platformNick: String?,
    //平台头像
    val platformHead: String?,
    //收入
    val income: String?,
    //预算类型
    var budgetType: String?,
    //原因
    val reason: String?,
    //素材来源
    var creativeSource: String?,
    //用户创作类型
    val userCreativeType: String?,
    //创建时间
    val created: String?,
    //状态
    var status: String?

)

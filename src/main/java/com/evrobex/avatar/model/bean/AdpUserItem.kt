package com.evrobex.avatar.model.bean

/**
 * "我的推广"任务项
 * @param adId 推广id
 * @param name 推广名称
 * @param logo 推广logo
 * @param platform 平台id
 * @param status 推广状态
 * @param created 领取时间
 */
data class AdpUserItem(
    val adId: String?,
    val name: String?,
    val logo: String?,
    val platform: String?,
    var status: String?,
    val bid: String?,
    val created: String?,
    val isRed: String?
)

package com.evrobex.avatar.model.bean

/**
 * 任务榜 - 推广任务项
 * @param adId 推广id
 * @param name 推广名称
 * @param logo 推广logo
 * @param adType 推广类型
 * @param industryId 行业id
 * @param platform 平台id
 * @param expiredDays 推广时间
 * @param totalNum 推广总量
 * @param receiveNum 已领取量
 * @param cps cps
 * @param lvl 任务难度
 */
data class AdpListItem(
    val adId: String?,
    val name: String?,
    val logo: String?,
    val adType: String?,
    val industryId: String?,
    val platform: String?,
    val bid: String?,
    val expiredDays: String?,
    val totalNum: String?,
    val receiveNum: String?,
    val cps: String?,
    val lvl: String?,
    var isRed: String,
    var redMaxAmount: String
)

/*
 * Holds the details of one ad, mostly as nullable strings, along with its banner list, area names
 * and mount info. Only isTarget, status and redMaxAmount can be reassigned after construction.
 */
package com.evrobex.avatar.model.bean

/**
 * Every parameter except isEnd, which defaults to false, must be passed, and redMaxAmount cannot
 * be null.
 */
data class AdpDetailBean(
    val adId: String?,
    val name: String?,
    val adType: String?,
    val logo: String?,
    val industryId: String?,
    val lvl: String?,
    val description: String?,
    val banners: List<AdpDetailBannerItem>?,
    val platform: String?,
    val platformNick: String?,
    val platformHead: String?,
    val bid: String?,
    val endTime: String?,
    val endTimeStr: String?,
    val isEnd: Boolean = false,
    val areaName: List<String>?,
    var isTarget: String?,
    val totalNum: String?,
    val receiveNum: String?,
    val cps: String?,
    val mountInfo: AdpDetailMountInfo?,
    val cover: String?,
    var status: String?,//领取状态
    val received: String?,
    val adTitle: String?,//广告名称
    val taskVideoUrl: String?,//任务视频
    val taskCoverUrl: String?,//视频封面图
    val sceneIds: String?,
    val ratio: String?,
    val dailyNum: String?,
    val isRed: String?,
    var redMaxAmount: String
)

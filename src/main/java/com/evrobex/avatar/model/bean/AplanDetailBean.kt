/*
 * Holds the details of a single ad plan as a data class. Most values, including counts, amounts,
 * progress and times, are kept as nullable strings, so callers must null-check and parse them
 * before use.
 */
package com.evrobex.avatar.model.bean

/**
 * Only budgetType, bid, cpm, isEnd and bidType are var; changing them alters equals and hashCode
 * results. bidType is the only non-null field.
 */
data class AplanDetailBean(
    val adId: String?,
    val name: String?,
    val logo: String?,
    val brandName: String?,
    val briefInfo: String?,
    val brandId: String?,
    val areaName: List<String>?,
    val hot: String?,
    val creativeSource: String?,
    val tags: List<AplanTagItem>?,
    val platform: String?,
    val redMaxAmount: String?,
    var budgetType: String?,
    var bid: String?,
    var cpm: String?,
    val receiveNum: String?,
    val totalNum: String?,
    val progress: String?,
    val incomeMax: String?,
    val adIntros: List<AdIntrosItem>?,
    val banners: List<AdpDetailBannerItem>?,
    val startTime: String?,
    val bidTag: String?,
    val endTime: String?,
    val keepDays: String?,
    val userCreativeType: String?,
    var isEnd: Boolean?,
    val received: String?,
    val isTarget: String?,
    val bidCfgs: List<BidCfgsItem>?,
    var bidType: String
)

/*
 * Describes one bound platform account, with its profile stats, bid settings and status flags,
 * each held as a nullable string, list or boolean.
 */
package com.evrobex.avatar.model.bean

/**
 * Fields from budgettType on are vars, so their values can change after construction; being
 * data-class fields, they also take part in equals and hashCode. iCheckedStatus starts as false
 * when omitted.
 */
data class AdplanPlatBindItem(
    val id: String?,
    val platform: String?,
    val appId: String?,
    val auId: String?,
    val openId: String?,
    val nickname: String?,
    val head: String?,
    val fans: String?,
    val likes: String?,
    val level: String?,
    val tags: MutableList<String>?,
    val bid: String?,
    val cpm: String?,
    val bidType: String?,
    var budgettType: String?,
    var isReceive: Boolean?,
    var enable: String?,
    var disableReason: String?,
    var isExpired: String?,
    var status: String?,
    var iCheckedStatus: Boolean? = false
)

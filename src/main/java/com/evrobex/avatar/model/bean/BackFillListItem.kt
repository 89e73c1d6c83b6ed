/*
 * Holds one back-fill entry as read-only nullable values; timestamps and status stay plain
 * strings.
 */
package com.evrobex.avatar.model.bean

/**
 * Data class, so equals and copy cover all twelve fields.
 */
data class BackFillListItem(
    val id: String?,
    val auid: String?,//广告主id
    val adId: String?,
    val uid: String?,//用户id
    val content: String?,
    val remark: String?,
    val auditTime: String?,
    val attach: List<MediaDataItem>?,
    val reason: String?,
    val status: String?,
    val createTime: String?,
    val updateTime: String?

)

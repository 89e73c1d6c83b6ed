/*
 * Authorization record whose seven fields, including status and reason, are all nullable strings.
 */
package com.evrobex.avatar.model.bean

data class TaskAuthRecordItem(
    val recordId: String?,
    val platform: String?,
    val nickname: String?,
    val head: String?,
    val created: String?,
    val status: String?,
    val reason: String?
)

package com.evrobex.avatar.model.vo.task.v2

/**
 * Description: 收益信息
 *
 */
data class TaskV2BenefitItem(
    val title: String?,
    val content: String?,
    val type: String,
    val symbol: String?,
    val interStr: String?,
    val partStr: String?,
    val endDesc: String?,
    val isShowLogo: Boolean?
)

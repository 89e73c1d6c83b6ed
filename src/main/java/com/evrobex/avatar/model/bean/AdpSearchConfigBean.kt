package com.evrobex.avatar.model.bean

/**
 * adplan_asset搜索配置结构
 * @param sortList 排序列表
 * @param platformList 平台列表
 * @param typeList 类型列表
 * @param industryList 行业类型列表
 */
data class AdpSearchConfigBean(
    val sortList: List<TaskTagItem>?,
    val platformList: List<TaskTagItem>?,
    val typeList: List<TaskTagItem>?,
    val industryList: List<TaskTagItem>?
)

package com.evrobex.avatar.model.bean

/**
 * 分类首页-分类导航标签-分类单个标签对象
 */
data class MallTypeNavItem(
        val pic:String?,
        val linkType: String?,
        val linkVal:String?,
        val catId: String?
)

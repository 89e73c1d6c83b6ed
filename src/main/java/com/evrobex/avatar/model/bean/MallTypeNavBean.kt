package com.evrobex.avatar.model.bean

/**
 * 商城分类首页-分类导航标签
 */
data class MallTypeNavBean(
        val topPic: String,
        val brands: List<MallTypeNavItem>
)

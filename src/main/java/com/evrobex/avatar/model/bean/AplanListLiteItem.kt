package com.evrobex.avatar.model.bean

/**
 * 简单的AplanListItem
 *  只包含品牌Id，品牌名字，品牌Logo，广告Id，广告名称
 */
data class AplanListLiteItem(
        val brandId: String?,
        val brandName: String?,
        val logo: String?,
        val adId: String?,
        val name: String?
)

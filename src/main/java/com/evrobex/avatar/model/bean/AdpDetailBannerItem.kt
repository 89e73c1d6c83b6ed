package com.evrobex.avatar.model.bean

/**
 * "assetType":"IMAGE",
//资源的URL
"url":"1111",
//封面的URL
"iCover":"123"
 */
data class AdpDetailBannerItem(
    val assetType: String?,
    val url: String?,
    var iCover: String?
)

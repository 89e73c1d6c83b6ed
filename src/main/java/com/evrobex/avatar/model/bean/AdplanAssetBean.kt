/*
 * Holds one asset's platform content and mount details; only iAuId is non-null and reassignable.
 */
package com.evrobex.avatar.model.bean

data class AdplanAssetBean(
    val platform: String?,
    val title: String?,
    val video: String?,
    val cover: String?,
    val images: List<String>?,
    val mountInfo: AdplanMountInfoBean?,
    val publishType: String?,
    var iAuId: String
)

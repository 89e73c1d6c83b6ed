/*
 * Holds one brand's id, name, logo and intro, plus a follow flag that can change and may be null.
 */
package com.evrobex.avatar.model.bean

data class AdplanBrandInfoBean(
    val brandId: String,
    val brandName: String,
    val brandLogo: String,
    val brandIntro: String,
    var isFollow:Boolean?
)

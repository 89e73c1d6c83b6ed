/*
 * Maps one leaderboard row from differently shaped payloads onto four shared fields through Gson
 * names.
 */
package com.evrobex.avatar.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads brandLogo from brandLogo, head or logo, and hot from hot, income, invite, cashout or
 * num; type has no annotation, so only its own name fills it.
 */
data class RankBrandBean(
    var type: String,//排行榜类型标示
    @SerializedName("rankId")
    val rankId: String?, // 排名
    @SerializedName( "brandLogo", alternate = ["head", "logo"])
    val brandLogo: String?, // 品牌logo
    @SerializedName(value = "brandName",alternate = ["nick", "name"])
    val brandName: String?, // 品牌名称
    @SerializedName(value = "hot",alternate = ["income", "invite","cashout","num"])
    val hot: String?, // 热度
)

/*
 * Generic page of items with paging fields kept as strings and a nullable isEnd flag.
 */
package com.evrobex.avatar.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills list from either a "list" key or a "gameList" key.
 */
data class ListBean<T>(
    @SerializedName(alternate = arrayOf("gameList"), value = "list") var list: List<T>,
    var pageTotal: String?,
    var pageNo: String?,
    var isEnd: Boolean?
)

/*
 * Generic result page with its item list, cursor, end flag and name.
 */
package com.evrobex.avatar.model.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills lastIdx from either the lstIdx or the lastIdx JSON key.
 */
data class PageBean<T>(
    val list: List<T>?,
    @SerializedName(value = "lstIdx", alternate = ["lastIdx"]) var lastIdx: String?, //分页下标
    var isEnd: Boolean?, //是否尽头
    val name: String?,
    var currIndex: Int = 0,
)

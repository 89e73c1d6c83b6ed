/*
 * Immutable record whose fields are all nullable strings, money and status included, so a value
 * absent from the source data is null and numbers arrive as unparsed text.
 */
package com.evrobex.avatar.model.bean

import com.google.gson.annotations.SerializedName

data class TaskUserItem(
    val id: String?,
    val uid: String?,
    val tid: String?,
    val cid: String?,
    val name: String?,
    val icon: String?,
    val aid: String?,
    val adId: String?,
    val money: String?,
    val status: String?,
    @SerializedName("create_at")
    val createAt: String?,
)

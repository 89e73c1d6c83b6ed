/*
 * One channel entry whose id, name and cover are all declared as non-null strings.
 */
package com.evrobex.avatar.model.bean

data class TaskChannelItem(
    val cid: String,
    val cname: String,
    val cCover:String
)

package com.evrobex.avatar.model.bean

/**
 * 笔记类目个mediaitem
 */
data class MediaDataItem(
        val attachType:Int?,
        val attachUrl:String?
)

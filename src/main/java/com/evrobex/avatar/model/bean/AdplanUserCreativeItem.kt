/*
 * One entry of the audit or fail list in AdplanUserCreativeBean; every field is nullable, and only
 * images and reason can be reassigned after creation.
 */
package com.evrobex.avatar.model.bean

data class AdplanUserCreativeItem(
        val auid: String?,
        val adId: String?,

        val uid: String?,

        val title: String?,

        val video: String?,

        //图片数组
        var images: List<String>?,
        //审核时间
        val auditTime: String?,


        var reason: String?,

        val status: String?,

        val created: String?,
         //封面图
        val cover: String?
)

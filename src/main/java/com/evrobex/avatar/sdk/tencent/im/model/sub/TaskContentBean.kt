/*
 * Bundles eight non-null strings: status, title, ad image, description, memo and id, plus a bid
 * and a platform, all compared by value.
 */
package com.evrobex.avatar.sdk.tencent.im.model.sub

data class TaskContentBean(
    val status: String,
    val title: String,
    val adImg: String,
    val adDesc: String,
    val adMemo: String,
    val adId: String,
    val bid: String,
    val platform: String
)

package com.evrobex.avatar.model.bean

/**
 * 商城v2首页
 * content is a JSON string holding the array of MallPageHomeItem.
 */
data class MallPageHomeBean(
    val content: String?
)

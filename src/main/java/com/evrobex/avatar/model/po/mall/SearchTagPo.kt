package com.evrobex.avatar.model.po.mall

/**
 * tag and updated can never be null; updated is stored as plain text, not a date type.
 */
data class SearchTagPo(
    var id: Int? = null,
    var uid: String?,
    var tag: String,
    var updated: String,
)

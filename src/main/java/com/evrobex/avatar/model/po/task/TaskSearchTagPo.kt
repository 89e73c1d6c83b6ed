package com.evrobex.avatar.model.po.task

/**
 * This has the same fields as SearchTagPo but is a separate type, so instances of the two never
 * compare equal.
 */
data class TaskSearchTagPo(
    var id: Int? = null,
    var uid: String?,
    var tag: String,
    var updated: String,
)

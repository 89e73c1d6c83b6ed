/*
 * Pairs a cover string with a count and a video flag.
 */
package com.evrobex.avatar.model.vo.task.v2

data class TaskImagePreViewVo(
    val cover: String,
    val count: Int,
    val isVideo: Boolean
)

/*
 * All properties default to empty or zero, allowing no-argument construction; only auId accepts
 * null.
 */
package com.evrobex.avatar.model.vo.task.v2

data class TaskBackFillVo(
    var auId: String? = "",
    var mediaMaxLimited: Int = 0,
    var mediaPathList: MutableList<String> = mutableListOf(),
    var mediaLink: String = "",
    var desc: String = "",
    var mediaUrlList: MutableList<String> = mutableListOf()
)

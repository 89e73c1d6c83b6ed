/*
 * Report entry with a nullable name and a mutable checked flag, false by default.
 */
package com.evrobex.avatar.model.vo.chat

data class ChatReportVo(
    val name: String?,
    var isChecked: Boolean = false,
)

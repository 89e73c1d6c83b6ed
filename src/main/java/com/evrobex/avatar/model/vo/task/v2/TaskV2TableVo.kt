/*
 * Holds the display strings for one typed entry.
 */
package com.evrobex.avatar.model.vo.task.v2

/**
 * Only type is required, and every text field defaults to empty.
 */
data class TaskV2TableVo(
    val type: String,
    val title: String = "",
    val subTitle: String = "",
    val leftStr: String = "",
    val rightStr: String = "",
) {
}

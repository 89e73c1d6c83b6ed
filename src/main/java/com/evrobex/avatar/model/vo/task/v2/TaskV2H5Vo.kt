/*
 * Holds one H5 entry as a title, content, link and type.
 */
package com.evrobex.avatar.model.vo.task.v2

data class TaskV2H5Vo(val title: String, val content: String, val url: String, val type: String)

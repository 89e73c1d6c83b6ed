package com.evrobex.avatar.model.vo.task

/**
 * 任务管理 数字人列表
 */
data class TaskAvatarVo(
    val id: String?,
    val name: String?,
    val icon: String?,
    var isChecked:String = "0"
)

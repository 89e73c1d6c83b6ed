package com.evrobex.avatar.model.vo.task.v2

//选择创建时的平台
data class TaskAddPlatVo(
    var platform: String,
    var isChecked: Boolean,
)

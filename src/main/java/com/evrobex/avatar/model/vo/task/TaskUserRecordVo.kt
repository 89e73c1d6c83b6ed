package com.evrobex.avatar.model.vo.task

/*
* 任务首页下边用户拍摄
* */
data class TaskUserRecordVo (
        var pos:Int// 当前选中的位置
        )

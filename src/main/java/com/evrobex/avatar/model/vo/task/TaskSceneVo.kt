package com.evrobex.avatar.model.vo.task

import com.google.gson.annotations.SerializedName

/**
 * 任务管理 场景列表
 */
data class TaskSceneVo(
    val sid: String?,
    val id: String?,
    val name: String?,

    @SerializedName("cover")
    val icon: String?,

    val data: String?,//需要转换实体
    val mode: String?,
    val status: String?,
    val created: String?,
    var isChecked:String = "0"
)

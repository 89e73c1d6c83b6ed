package com.evrobex.avatar.model.vo.task

import com.google.gson.annotations.SerializedName

/**
 * 任务管理 声音列表
 */
data class TaskSoundVo(
    val vid: String?,
    var name: String?,
    val platVoiceId: String?,//id
    val platId: String?,//声音类型的平台ID

    @SerializedName("demoUrl")
    var sound: String?,//声音地址

    val status: String?,
    val created: String?,
    var isChecked: String = "0",
    var isPlaying: String = "0",
)

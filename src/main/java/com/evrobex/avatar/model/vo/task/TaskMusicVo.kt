package com.evrobex.avatar.model.vo.task

import com.google.gson.annotations.SerializedName

/**
 * 任务管理 音乐列表(系统音乐)
 */
data class TaskMusicVo(
    var id: String?,
    var name: String?,
    var cover: String?,

    @SerializedName("author")
    var singer: String?,//歌手

    @SerializedName("voiceSecs")
    var duration: String?,//音乐总时长
    var url: String?,//音乐地址

    var isChecked:String = "0",
    var isPlaying:String = "0",
)

package com.evrobex.avatar.model.vo.task

import java.io.Serializable

/*
* 视频生成传递到上传页面需要的参数
* */
data class TaskVideoCreateVo (
        var avatarId:String?,//数字人ID
        var soundId:String?,//声音ID
                              ):Serializable

package com.evrobex.avatar.model.po.chat

/**
 * @Description 聊天房间
 */
data class RoomChatPo(
    var id:Int = 0,
    //房间id
    var topicId:String?,
    //房间名称
    var roomName:String?,
    var uid:String?,
    var msgCount:Int,
    /** 最后一条消息*/
    var lastMsg:String,
    var updated:String?
)

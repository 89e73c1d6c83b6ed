package com.evrobex.avatar.model.po.chat

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description 聊天房间
 */
@Entity(tableName = "chat_room")
data class RoomChatPo(
    @PrimaryKey(autoGenerate = true)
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

package com.evrobex.avatar.model.po.chat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @Description 聊天记录
 */
@Entity(tableName = "ws_message")
data class WsMessagePo(
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0,
    var chatId:String,
    @ColumnInfo(name = "questionId")
    var question_id:String?,
    var action:String?,
    var code:Int?,
    @ColumnInfo(name = "wordsNo")
    var words_no:Int = 1,
    var audio:String?,
    var audioUrl:String?,
    var isPlaying:String?,
    var words:String?,
    var isFlower:String? = "0",
    var isEgg:String? = "0",
    var isEnd:Boolean?,
    var isAi:String? = "0",
    var uid:String? = "0"
)

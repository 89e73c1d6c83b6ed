package com.evrobex.avatar.model.po.chat

/**
 * @Description 聊天记录
 */
data class WsMessagePo(
    var id:Int = 0,
    var chatId:String,
    var question_id:String?,
    var action:String?,
    var code:Int?,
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

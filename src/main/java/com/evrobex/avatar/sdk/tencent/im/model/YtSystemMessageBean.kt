package com.evrobex.avatar.sdk.tencent.im.model

/***
 * @param ytMsgType 系统消息类型
 * @param ytMsgBodyType 消息主体布局
 * @param contentDto 消息主体内容
 */
data class YtSystemMessageBean(
    var ytMsgType:String?,
    var ytMsgBodyType:String?,
    var contentDto:Any? = null,
    var ytMsgTitle:String? = null,
    var ytMsgDesc:String? = null,
    var ytMsgSendTime:String? = null,
    var ytMsgTypeName:String? = null,
    var ytMsgTypeIcon:String? = null,
    var ytMsgJumpUrl:String? = null,
    var ytMsgJumpName:String? = null,
    var androidPushInfo:YtAndroidPushInfoBean? = null,
)

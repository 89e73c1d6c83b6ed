/*
 * Holds nullable string settings for Android push delivery, such as sound, style, vendor images,
 * channel IDs and categories; YtSystemMessageBean carries it as androidPushInfo.
 */
package com.evrobex.avatar.sdk.tencent.im.model

data class YtAndroidPushInfoBean(
    var Sound :String?,
    var PushStyle :String?,
    var HuaWeiImage :String?,
    var HonorImage :String?,
    var GoogleImage :String?,
    var HuaWeiChannelID :String?,
    var XiaoMiChannelID :String?,
    var OPPOChannelID :String?,
    var VIVOCategory :String?,
    var HuaWeiCategory :String?
)

/*
 * Turns a system-message JSON string into a YtSystemMessageBean. It copies the fixed header
 * fields, then chooses a body class from ytMsgType "101" to "106" and parses ytMsgBody with Gson
 * into contentDto. Last, it attaches the optional ytAndroidPushInfo. A failure anywhere in the
 * first try block makes the whole result null.
 */
package com.evrobex.avatar.sdk.tencent.im.util

import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.YtAndroidPushInfoBean
import com.evrobex.avatar.sdk.tencent.im.model.YtSystemMessageBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.AccountContentBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.ActivityContentBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.CommissionContentBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.OrderContentBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.SysExpireContentBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.TaskContentBean
import org.json.JSONObject

object MessageHelper {

    /**
     * Returns null when the JSON is invalid, when any header key or ytMsgBody is missing, or when
     * Gson fails on the body.
     */
    fun parseSysMessage(jsonStr: String): YtSystemMessageBean? {
        var ytSystemMessageBean: YtSystemMessageBean? = YtSystemMessageBean("", "")
        var obj: JSONObject? = null
        try {
            obj = JSONObject(jsonStr)
            // JSONObject.get throws on a missing key, so each of these keys must be present. A
            // JSON null value is copied as the text "null".
            ytSystemMessageBean?.ytMsgType = obj.get("ytMsgType").toString()
            ytSystemMessageBean?.ytMsgBodyType = obj.get("ytMsgBodyType").toString()
            ytSystemMessageBean?.ytMsgTitle = obj.get("ytMsgTitle").toString()
            ytSystemMessageBean?.ytMsgDesc = obj.get("ytMsgDesc").toString()
            ytSystemMessageBean?.ytMsgSendTime = obj.get("ytMsgSendTime").toString()
            ytSystemMessageBean?.ytMsgTypeName = obj.get("ytMsgTypeName").toString()
            ytSystemMessageBean?.ytMsgTypeIcon = obj.get("ytMsgTypeIcon").toString()
            ytSystemMessageBean?.ytMsgJumpUrl = obj.get("ytMsgJumpUrl").toString()
            ytSystemMessageBean?.ytMsgJumpName = obj.get("ytMsgJumpName").toString()

            // toString gives the body's JSON text whether ytMsgBody is stored as a nested object
            // or as a string.
            var bodyStr = obj.get("ytMsgBody").toString()
            // A type outside "101" to "106" leaves contentDto untouched by this method but still
            // returns the bean.
            when (ytSystemMessageBean?.ytMsgType) {
                "101" -> {
                    //即将到期
                    ytSystemMessageBean?.contentDto = GsonUtil.fromJson(bodyStr + "", SysExpireContentBean::class.java)
                }
                "102" -> {
                    //任务提醒
                    ytSystemMessageBean?.contentDto = GsonUtil.fromJson(bodyStr + "", TaskContentBean::class.java)
                }
                "103" -> {
                    //订单提醒
                    ytSystemMessageBean?.contentDto = GsonUtil.fromJson(bodyStr + "", OrderContentBean::class.java)
                }
                "104" -> {
                    //佣金提醒
                    ytSystemMessageBean?.contentDto = GsonUtil.fromJson(bodyStr + "", CommissionContentBean::class.java)
                }
                "105" -> {
                    //账户提醒
                    ytSystemMessageBean?.contentDto = GsonUtil.fromJson(bodyStr + "", AccountContentBean::class.java)
                }
                "106" -> {
                    //运营活动提醒
                    ytSystemMessageBean?.contentDto = GsonUtil.fromJson(bodyStr + "", ActivityContentBean::class.java)
                }
            }
        } catch (e: Exception) {
            YTLogger.d("Exception---" + e.message)
            ytSystemMessageBean = null
        }
        // This block runs even after a failure. If the constructor threw, obj is null; if a later
        // step failed, the bean is null. A missing ytAndroidPushInfo throws here and is swallowed,
        // so the bean is returned without push info.
        try {
            var androidPushObj = obj?.get("ytAndroidPushInfo")
            if (androidPushObj != null && androidPushObj.toString().isNotEmpty() && ytSystemMessageBean != null) {
                ytSystemMessageBean?.androidPushInfo = GsonUtil.fromJson(androidPushObj.toString(), YtAndroidPushInfoBean::class.java)
            }
        } catch (e: Exception) {

        }
        return ytSystemMessageBean
    }


}

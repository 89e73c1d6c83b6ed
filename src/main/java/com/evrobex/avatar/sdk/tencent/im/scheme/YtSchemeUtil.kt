/*
 * Builds ytapp URLs from an authority and parameters. Also wraps a message's jump URL in a
 * broadcast PendingIntent for NotificationReceiver. Each PendingIntent gets a fresh request code,
 * so a new notification does not reuse an earlier one.
 */
package com.evrobex.avatar.sdk.tencent.im.scheme

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evrobex.avatar.receiver.NotificationReceiver
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.YtSystemMessageBean

object YtSchemeUtil {
    fun genSchemeUrl(authority:String, paramMap: HashMap<String, Any>):String{
        val builder = Uri.Builder()
                .scheme(YtSchemeConstant.SCHEME_HEADER)
                .authority(authority)
        paramMap.forEach { (key, value) ->
            builder.appendQueryParameter(key, "${value}")
        }
        return builder.build().toString()
    }

    /**
     * The counter lives only in process memory and starts again from 0 when the process restarts.
     */
    private var mCount = 0

    fun genPending(context: Context, msg: YtSystemMessageBean): PendingIntent {
        YTLogger.d("genPending---ytMsgJumpUrl:" + msg.ytMsgJumpUrl)
        var broadcastIntent = Intent(context, NotificationReceiver::class.java)
        broadcastIntent.putExtra("iScheme", msg.ytMsgJumpUrl)
        broadcastIntent.putExtra("iFromNotification", "1")
        broadcastIntent.action = "com.evrobex.avatar.NOTIFICATION_ACTION"
        mCount++;
        YTLogger.d("PendingIntent---" + mCount)
        // Extras are ignored when Android matches PendingIntents, so the rising request code keeps
        // each message's scheme separate.
        return PendingIntent.getBroadcast(context, mCount, broadcastIntent, PendingIntent.FLAG_IMMUTABLE)
    }

}

/*
 * Wraps the Android notification APIs for the app: checking and opening notification settings,
 * registering two channels, posting notifications, and reading channel sound and vibration
 * settings. Channel "117245" is the default channel, and "117246" carries a custom raw sound.
 * initChannel has to run before posting, because on Android 8.0 and later a notification posted to
 * a channel that does not exist is not shown. The posting methods build a NotificationCompat
 * notification and hand it to NotificationManagerCompat with an id that decides whether it
 * replaces an earlier one.
 */
package com.evrobex.avatar.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.receiver.NotificationReceiver
import com.evrobex.avatar.sdk.tencent.im.model.YtSystemMessageBean
import com.evrobex.avatar.sdk.tencent.im.scheme.YtSchemeUtil

object NotificationUtil {

    fun checkNotificationPx(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reports only the app-wide switch, so a single channel that the user turned off is not
        // reflected here.
        return manager.areNotificationsEnabled()
    }

    fun launchNotificationSetting(context: Context) {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // Both the app_package/app_uid extras and the android.provider.extra.APP_PACKAGE extra are
        // set, so the settings screen can find the app on both older and newer platform versions.
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.getApplicationInfo().uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName())
        context.startActivity(intent)
    }

    fun sendNotification(context: Context) {
        var builder = NotificationCompat.Builder(context, "117245")
            .setSmallIcon(R.drawable.icon)
            .setContentTitle("My notification")
            .setContentText("Hello World!")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // The fixed id means each call replaces the notification left by the previous call instead
        // of adding another one.
        notificationManager.notify(12344345, builder.build())
    }

    fun sendNotification(context: Context, title: String, content: String, pendingIntent: PendingIntent, channelId: String) {
        var builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true) //点击后是否自动取消通知
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        // A random id from the 90,000,000 values in 10000000..99999999 makes each call add a new
        // notification rather than replace one, barring a rare repeat.
        notificationManager.notify((10000000..99999999).random(), builder.build())
    }

    /**
     * 通知测试
     */
    fun testNotification(context: Context) {
        val mReceiveAction = "com.evrobex.avatar.NOTIFICATION_ACTION"
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.putExtra("iScheme", "ytapp://taskdetail?adId=1705982266158304")
        intent.putExtra("iFromNotification", "1")
        intent.action = mReceiveAction
        // FLAG_MUTABLE supplies the explicit mutability flag that Android 12 and later require for
        // a PendingIntent.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent
            , PendingIntent.FLAG_MUTABLE
        )
        sendNotification(context, "通知测试", "我是内容", pendingIntent, "117245")

    }

    fun clearNotification(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted, whichever method posted it.
        manager.cancelAll()
    }

    fun sendNotificationNew(context: Context, data: YtSystemMessageBean) {
        val intent = YtSchemeUtil.genPending(context, data)
        // A non-empty Sound value selects the sound channel "117246", while null or "" falls back
        // to "117245".
        val chnanelID = if (data.androidPushInfo?.Sound != null && data.androidPushInfo?.Sound != "") "117246" else "117245"
        var builder = NotificationCompat.Builder(context, chnanelID)
            .setSmallIcon(R.mipmap.icon)
            .setContentTitle(data.ytMsgTitle)
            .setContentText(data.ytMsgDesc)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(intent)
            .setAutoCancel(true) //点击后是否自动取消通知
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        notificationManager.notify((10000000..99999999).random(), builder.build())
    }

    fun sendLocalNotification(context: Context, data: YtSystemMessageBean) {

    }

    fun initChannel(context: Context) {
        val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        //注册栏目
        val notificationChannel = manager.getNotificationChannel("117245")
        // Channels are created only when missing. An app cannot change a channel's sound once the
        // channel exists, so the custom sound is applied only on this first creation.
        if (notificationChannel == null) {
            val channel = NotificationChannel("117245", "元梯订阅消息", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "这是元梯的app内部订阅消息"
            manager.createNotificationChannel(channel)
        }
        val defaultChannel = manager.getNotificationChannel("117246")
        if (defaultChannel == null) {
            val channel = NotificationChannel("117246", "元梯自定义消息", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = "这是元梯的app内部自定义消息"
            val uri = Uri.parse("android.resource://com.evrobex.avatar/" + R.raw.earnings_sound)
            channel.setSound(uri, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
            manager.createNotificationChannel(channel)
        }
    }

    fun checkNotificationVoice(context: Context): Boolean {
        val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = manager.getNotificationChannel("117245")
        // Only channel "117245" is inspected, and a missing channel gives false.
        return if (notificationChannel?.sound != null) true else false
    }

    fun checkNotificationVibrate(context: Context): Boolean {
        val manager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = manager.getNotificationChannel("117245")
        // Reads the vibration setting of channel "117245", which the user may change, and a
        // missing channel gives false.
        return notificationChannel?.shouldVibrate() ?: false
    }
}

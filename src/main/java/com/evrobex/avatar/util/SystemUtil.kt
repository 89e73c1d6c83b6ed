/*
 * Stateless helpers that work through Android system services, the package manager and activity
 * intents. When a service lookup gives no matching manager, the helper returns early with null,
 * false or nothing. Each started activity gets FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity, because an activity started from a non-Activity context needs a new task.
 */
package com.evrobex.avatar.util

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

/**
 * 系统相关工具：应用检测、剪贴板、屏幕尺寸、设置页、电话、声音与振动
 */
object SystemUtil {

    /**
     * 是否安装了某个应用
     */
    fun checkApkExist(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) {
            return false
        }
        return try {
            // getApplicationInfo throws NameNotFoundException for any package the system does not
            // report, and that becomes false.
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 复制文本到剪贴板
     */
    fun copyText(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // A null text copies an empty string; it does not clear the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /**
     * 读取剪贴板第一条文本，没有时为null
     */
    fun readPasteTxt(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) {
            return null
        }
        // coerceToText also turns a URI or intent item into text, so a non-text clip can still
        // give a string.
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }

    fun copyFromClipboard(context: Context): String? {
        // Returns exactly what readPasteTxt returns.
        return readPasteTxt(context)
    }

    /**
     * 屏幕高度(px)
     */
    fun getScreenHeightDefault(context: Context): Int {
        // The value follows the context's current configuration, so height and width swap on
        // rotation.
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 屏幕宽度(px)
     */
    fun getScreenWidthDefault(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    fun getScreenWidth(context: Context): Int {
        return getScreenWidthDefault(context)
    }

    /**
     * 打开本应用的通知设置页
     */
    fun launchSettingPage(context: Context) {
        val intent = Intent()
        // From Android O on, the app's own notification page takes the package as an extra;
        // earlier versions open the app details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 中国大陆手机号：1开头的11位数字，第二位为3-9
     */
    fun isPhoneNumberValid(phone: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            return false
        }
        // For example, 13812345678 matches, 12812345678 fails on its second digit and a 10-digit
        // number fails on length.
        return Regex("^1[3-9]\\d{9}$").matches(phone)
    }

    /**
     * 拨打电话（需要 CALL_PHONE 权限）
     */
    fun openPhone(context: Context, phone: String) {
        // ACTION_CALL places the call without a dialer step; without CALL_PHONE, startActivity
        // throws SecurityException.
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 媒体音量静音
     */
    fun closeMobileSound(context: Context) {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        // Mutes only the music stream; flags 0 shows no volume UI.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
    }

    /**
     * 振动 milliseconds 毫秒
     */
    fun vibratMobile(context: Context, milliseconds: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // A device without a vibrator returns silently.
        if (!vibrator.hasVibrator()) {
            return
        }
        // DEFAULT_AMPLITUDE lets the device pick the strength; createOneShot throws for a
        // milliseconds value of zero or less.
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

package com.evrobex.avatar.util

import android.content.Context
import android.content.Intent

import com.evrobex.avatar.activity.main.VideoPlayActivity
import com.evrobex.avatar.activity.task.ImageExpandActivity
import com.evrobex.avatar.constants.IntentConstant
import com.evrobex.avatar.http.util.GsonUtil

/**
 * 页面传参与预览跳转
 * Beans travel between pages as JSON strings (senders put GsonUtil.toJson(bean)), so
 * getSerializableExtra parses the String extra back into the bean.
 */
object PageUtil {

    fun getStringExtra(key: String, intent: Intent?): String? {
        return intent?.getStringExtra(key)
    }

    /**
     * Null when the extra is missing, empty or not valid JSON for clazz.
     */
    fun <T> getSerializableExtra(key: String, clazz: Class<T>, intent: Intent?): T? {
        val json = intent?.getStringExtra(key)
        if (json.isNullOrEmpty()) {
            return null
        }
        return GsonUtil.fromJson(json, clazz)
    }

    /**
     * 图片全屏预览
     */
    fun toPreViewImage(context: Context, url: String?) {
        val intent = Intent(context, ImageExpandActivity::class.java)
        intent.putExtra(IntentConstant.ImageExpand.I_URL, url)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 视频播放预览
     * A network address goes in as the video URL, anything else as a local file path.
     */
    fun toPreViewVideo(context: Context, path: String?) {
        val intent = Intent(context, VideoPlayActivity::class.java)
        if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
            intent.putExtra(IntentConstant.VideoPlay.I_VIDEO_URL, path)
        } else {
            intent.putExtra(IntentConstant.VideoPlay.I_VIDEO_PATH, path)
        }
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

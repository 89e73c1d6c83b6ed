/*
 * Thin wrapper over android.util.Log that writes under one fixed tag, except for the overload that
 * takes its own tag. Messages are dropped silently when the switch is off or the message is null.
 */
package utils

import android.util.Log

/**
 * log日志打印工具
 */
object YsLogUtil {
    private const val TAG = "ys-sdk-mini"
    /**
     * Nothing shown changes this flag, so calls log unless their message is null.
     */
    private var logSwitch = true // log日志开关

    fun i(msg: String?) {
        if (!logSwitch || msg == null) {
            return
        }
        Log.i(TAG, msg)
    }

    fun d(msg: String?) {
        if (!logSwitch || msg == null) {
            return
        }
        Log.d(TAG, msg)
    }

    fun d(tag: String?, msg: String?) {
        if (!logSwitch || msg == null) {
            return
        }
        Log.d(tag, msg)
    }

    fun e(msg: String?) {
        if (!logSwitch || msg == null) {
            return
        }
        Log.e(TAG, msg)
    }

    fun v(msg: String?) {
        if (!logSwitch || msg == null) {
            return
        }
        Log.v(TAG, msg)
    }

    /**
     * 封装对error的处理
     *
     * @param msg
     * @param throwable
     */
    fun e(msg: String?, throwable: Throwable?) {
        // A null throwable drops the entry even when msg is present.
        if (!logSwitch || msg == null || throwable == null) {
            return
        }
        Log.e(TAG, msg, throwable)
    }

    /**
     * 控制页面埋点日志的debug开关
     *
     * @param pageLogOpen 页面埋点日志开关
     */
    fun d(pageLogOpen: Boolean, msg: String?) {
        // Page-tracking logs need both this flag and the global switch to be on.
        if (!pageLogOpen) {
            return
        }
        if (!logSwitch || msg == null) {
            return
        }
        Log.d(TAG, msg)
    }
}

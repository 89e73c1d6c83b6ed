/*
 * Logging wrapper over android.util.Log that writes under the shared TAG. A message is written
 * only while the global logSwitch is true and the message is not null; otherwise the call does
 * nothing.
 */
package com.ralrenex.common.util

import android.util.Log

object ZZL {
    /** 项目的TAG  */
    const val TAG = "ys-sdk-mini"

    /** 自定义的LOG开关,直接部署这里就能屏蔽所有LOG  */
    var logSwitch = true
    fun i(msg: String?) {
        if (logSwitch && msg != null) {
            Log.i(TAG, msg)
        }
    }

    fun d(msg: String?) {
        if (logSwitch && msg != null) {
            Log.d(TAG, msg)
        }
    }

    /**
     * The caller's tag replaces TAG, but logSwitch and the null-message check still apply.
     */
    fun d(tag: String?, msg: String?) {
        if (logSwitch && msg != null) {
            Log.d(tag, msg)
        }
    }

    fun e(msg: String?) {
        if (logSwitch && msg != null) {
            Log.e(TAG, msg)
        }
    }

    fun v(msg: String?) {
        if (logSwitch && msg != null) {
            Log.v(TAG, msg)
        }
    }

    /**
     * Passes the throwable to Log.e, so its stack trace is logged along with the message.
     */
    fun e(msg: String?, throwable: Throwable) {
        if (logSwitch && msg != null) {
            Log.e(TAG, msg, throwable)
        }
    }

    //pageLogOpen 为 false 时不输出日志
    fun d(pageLogOpen: Boolean, msg: String?) {
        if (!pageLogOpen) return
        if (logSwitch && msg != null) {
            Log.d(TAG, msg)
        }
    }
}

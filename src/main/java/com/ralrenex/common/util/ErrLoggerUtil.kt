/*
 * Prefixes an error message with a marker, then, while mIsDebug holds, logs it through ZZL.e and
 * shows it via T.showDebugMessage.
 */
package com.ralrenex.common.util

import android.content.Context

object ErrLoggerUtil {

    /**
     * 是否打开Log日志
     */
    private val mIsDebug: Boolean = true


    fun showErrLogger(context: Context?, msg: String) {
        val errLogger = "###===###${msg}"
        if (mIsDebug) {
            ZZL.e(errLogger)
            T.showDebugMessage(errLogger)
        }
    }

}

/*
 * Offers showErrLogger, which builds a copy of the message with a marker prefix.
 */
package com.evrobex.avatar.util

import android.content.Context

object ErrLoggerUtil {
    fun showErrLogger(context: Context?, msg: String) {
        val msg = "###===###$msg"
    }
}

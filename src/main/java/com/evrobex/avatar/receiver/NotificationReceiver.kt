/*
 * Turns a notification broadcast into in-app navigation. When the intent carries the expected
 * action, it reads a source flag and a scheme string from the extras. If both qualify, it passes
 * the scheme to YtAppSchemeManager together with the running MainActivity.
 */
package com.evrobex.avatar.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.util.PageUtil

class NotificationReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Only intents whose action equals this string are handled; a broadcast with any other
         * action is logged and then ignored.
         */
        const val NOTIFICATION_ACTION = "com.evrobex.avatar.NOTIFICATION_ACTION"
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        YTLogger.d("NotificationReceiver---")
        if (null != context && intent?.action == NOTIFICATION_ACTION) {
            val isFromNot:String? =
                PageUtil.getStringExtra("iFromNotification",intent)
            val ytMsgJumpUrl:String? = PageUtil.getStringExtra("iScheme",intent)
            YTLogger.d("NotificationReceiver---ytMsgJumpUrl---"+ytMsgJumpUrl)
            YTLogger.d("NotificationReceiver---isFromNot---"+isFromNot )
            // Navigation needs the flag to be exactly "1" and the scheme to be non-null and
            // non-empty, so a missing extra skips it.
            if ("1" == isFromNot && null != ytMsgJumpUrl && ytMsgJumpUrl !="") {
                // If AppManager returns no MainActivity, the let block does not run and the
                // broadcast is dropped.
                val activity = AppManager.getInstance().getActivity(MainActivity::class.java)
                activity?.let {
                    YtAppSchemeManager.getInstance().skipScheme(it, ""+ytMsgJumpUrl)
                }
            }

        }

    }

}

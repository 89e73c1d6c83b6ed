/*
 * Starts an Alipay payment from a signed order string through a lazily created shared instance.
 * toPay hands the blocking SDK call to a new thread and only logs the status, result and memo
 * fields, so callers get no result back.
 */
package com.evrobex.avatar.sdk.alipay

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class AlipayManager {
    companion object {
        @get:JvmName("instanceValue") private val instance: AlipayManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AlipayManager()
        }
        fun getInstance() = instance
    }

    /**
     * context must be an Activity or null, because the cast inside the worker thread throws
     * ClassCastException for any other Context.
     */
    fun toPay(context: Context, orderInfo: String) {
        // payV2 blocks until the payment finishes, so it runs on its own thread
        val payRunnable = Runnable {
            val alipay = PayTask(context as Activity?)
            val result = alipay.payV2(orderInfo, true)
            if (result is HashMap<*, *>) {
                val resultStatus = result["resultStatus"] as String?
                val resultStr = result["result"] as String?
                val memo = result["memo"] as String?
                YTLogger.d("resultStatus:${resultStatus}---result${resultStr}---memo:${memo}")
            }
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }
}

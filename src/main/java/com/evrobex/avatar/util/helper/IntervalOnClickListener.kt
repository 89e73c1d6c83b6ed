/*
 * Base click listener that throttles repeated taps, forwarding a click to intervalOnClick only
 * once enough time has passed since the last accepted click; the window defaults to 700 ms.
 */
package com.evrobex.avatar.util.helper

import android.view.View
import com.evrobex.avatar.sdk.achen.logger.YTLogger

abstract class IntervalOnClickListener(duration:Long? = null,): IntervalClickTarget(), View.OnClickListener {
    private var lastClickTime :Long = 0
    private val DEFAULT_INTERVAL = 700L
    private var duration = duration?: DEFAULT_INTERVAL

    override fun onClick(view: View) {
        // A duration of zero turns throttling off and leaves lastClickTime unchanged.
        if(duration == 0L){
            intervalOnClick(view)
            return
        }

        // With 700 ms, a tap 500 ms after the last accepted one is dropped, and a dropped tap does
        // not restart the window.
        if(System.currentTimeMillis()-lastClickTime< duration){
            YTLogger.d("连续点击，未生效")
            return
        }
        lastClickTime = System.currentTimeMillis()
        intervalOnClick(view)
    }

}

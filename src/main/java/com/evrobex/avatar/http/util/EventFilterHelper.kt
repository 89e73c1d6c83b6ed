/*
 * Throttles repeated clicks by comparing the current time with one timestamp that both checks
 * share. A call returns true only when more than the given number of milliseconds has passed since
 * that stored time. The two methods update the timestamp differently, and each one affects the
 * result of the other.
 */
package com.evrobex.avatar.http.util

object EventFilterHelper {

    /**
     * Starts at 0, so the first check after launch always passes.
     */
    private var lastClickTime: Long = 0

    // Every call restarts the interval, so rapid repeated clicks stay blocked
    @JvmOverloads
    fun isCanClick(time: Int = 1000): Boolean {
        var flag = true
        val curClickTime: Long = System.currentTimeMillis()
        if (curClickTime - lastClickTime > time) {
            flag = true
            lastClickTime = System.currentTimeMillis()
        } else {
            flag = false
            lastClickTime = System.currentTimeMillis()
        }
        return flag
    }

    fun isGiftSendCanClick(): Boolean {
        var flag = true
        val curClickTime: Long = System.currentTimeMillis()
        // Unlike isCanClick, a blocked call leaves the timestamp unchanged. Clicks are therefore
        // accepted again 240 ms after the last accepted one.
        if (curClickTime - lastClickTime > 240L) {
            flag = true
            lastClickTime = System.currentTimeMillis()
        } else {
            flag = false
        }
        return flag
    }

}

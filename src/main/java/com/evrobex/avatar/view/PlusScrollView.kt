/*
 * A NestedScrollView that stops intercepting a drag once the finger's total horizontal travel
 * exceeds its vertical travel, which leaves horizontal swipes to child views. The totals build up
 * over one gesture and are reset on each ACTION_DOWN.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class PlusScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    private var xDistance = 0f
    private var yDistance = 0f
    private var lastX = 0f
    private var lastY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                xDistance = 0f
                yDistance = 0f
                lastX = ev.x
                lastY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x
                val currentY = ev.y
                // Absolute steps are summed, so back-and-forth motion counts in full: x moves of
                // +10 then -10 add 20.
                xDistance += Math.abs(currentX - lastX)
                yDistance += Math.abs(currentY - lastY)
                lastX = currentX
                lastY = currentY
                // The check runs again on every move, so vertical travel can overtake and let
                // interception resume.
                if (xDistance > yDistance) {
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}

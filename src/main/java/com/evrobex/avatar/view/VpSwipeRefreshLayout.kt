/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the finger has moved farther
 * horizontally than vertically from where it went down, so a horizontally paging child can take
 * the swipe. The decision is made on a move, then held for the rest of the gesture. It is cleared
 * on down, up or cancel.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class VpSwipeRefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {

    private var startX = 0f
    private var startY = 0f
    private var isViewPagerDragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // 记录手指按下的位置
                startX = ev.x
                startY = ev.y
                isViewPagerDragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                // 已经有view处理滑动事件,由该view拦截之后的触屏事件
                if (isViewPagerDragging) {
                    // Once set, later moves skip both measuring and super, so refresh cannot start
                    // partway through a sideways swipe.
                    return false
                }
                // 计算手指移动的距离
                val endX = ev.x
                val endY = ev.y
                // Distances are measured from the down point, not summed. Example: down at
                // (100,200) and a move to (130,210) give 30 > 10, so true. A tie stays false.
                val distanceX = Math.abs(endX - startX)
                val distanceY = Math.abs(endY - startY)
                // 判断是否滑动ViewPager
                isViewPagerDragging = distanceX > distanceY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isViewPagerDragging = false
            }
        }
        // 如果ViewPager正在滑动,则将touch事件交给它处理
        return !isViewPagerDragging && super.onInterceptTouchEvent(ev)
    }

}

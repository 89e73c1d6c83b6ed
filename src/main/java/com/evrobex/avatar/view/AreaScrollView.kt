/*
 * A NestedScrollView that declines drag moves, both for its own scrolling and for interception,
 * while its own vertical offset is between 1 and a caller-set maximum. Those moves are left to
 * other scrolling views in the nested pair. onScrollChanged keeps the offset current.
 * setMaxDistance must be called first: the default maximum of -1 makes the range empty, so nothing
 * is blocked until then.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

import com.talrator.logger.logger.Logger

/**
 * 两个ScrollView嵌套，通过点击事件分发设置touch值
 */
class AreaScrollView(context: Context, attrs: AttributeSet) : NestedScrollView(context, attrs) {
    /**
     * At -1 the range 1..mMaxDistance is empty, so both touch methods always fall through to
     * super.
     */
    private var mMaxDistance = -1
    /**
     * At offset 0 the view sits at the top, which lies outside the range, so moves there still
     * scroll this view.
     */
    private var mScrollY = -1

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Example: with max 300 and offset 120, ACTION_MOVE returns false, but DOWN, UP and CANCEL
        // still reach super so its gesture state resets.
        return if (mScrollY in 1..mMaxDistance && ev.action == MotionEvent.ACTION_MOVE) {
            mLogger?.d("onTouchEvent---false---$mScrollY")
            false
        } else {
            mLogger?.d("onTouchEvent---super---$mScrollY")
            super.onTouchEvent(ev)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Same gate as onTouchEvent; returning false here leaves the move with child views instead
        // of stealing it.
        return if (mScrollY in 1..mMaxDistance && ev.action == MotionEvent.ACTION_MOVE) {
            mLogger?.d("onTouchEvent---false---$mScrollY")
            false
        } else {
            mLogger?.d("onTouchEvent---super---$mScrollY")
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        mScrollY = t
        mLogger?.d("onScrollChanged---mScrollY---$t")
    }

    /**
     * 设置最大值
     */
    fun setMaxDistance(distance: Int) {
        mLogger?.d("setMaxDistance---super---$distance")
        mMaxDistance = distance
    }

    private val mLogger: Logger? = Logger("yt-avatar-AreaScrollView")
}

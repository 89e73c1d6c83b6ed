/*
 * A SwipeRefreshLayout that, once bindScrollView has supplied a ScrollView, decides whether a
 * pull-to-refresh may start from that view's vertical offset instead of the default child check.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.evrobex.avatar.sdk.achen.logger.YTLogger

class SlideSwipeRefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {
    private var mScrollView: ScrollView? = null

    override fun canChildScrollUp(): Boolean {
        return if (mScrollView != null) {
            YTLogger.d("canChildScrollUp---${mScrollView?.scrollY}---${mScrollView?.scrollY!! > 0}")
            // Any offset above 0 means the content can scroll up, which blocks refresh. Only an
            // offset of exactly 0 lets the pull begin.
            mScrollView?.scrollY!! > 0
        } else {
            super.canChildScrollUp()
        }
    }

    fun bindScrollView(scrollView: ScrollView) {
        mScrollView = scrollView
    }
}

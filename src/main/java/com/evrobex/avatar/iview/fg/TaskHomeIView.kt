/*
 * Extension functions on TaskHomeFragment that bind its tag grid, a horizontal type strip and the
 * main vertical task list. Each one sets up the layout manager and adapter when its list has no
 * adapter, and otherwise redraws all rows. Showing the main list also re-arms the fragment's
 * banner handler with one delayed message.
 */
package com.evrobex.avatar.iview.fg

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.fragment.TaskHomeFragment

interface TaskHomeIView {

    fun TaskHomeFragment.showTaskTagView() {
        if (mBindView.rvTagView.adapter == null) {
            val manager = GridLayoutManager(parentContext, 2)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The span is read from mCurrOpenPos each time a row is laid out, not at setup.
                // While it is 0 or 2, each tag fills both columns; otherwise tags sit two per row.
                override fun getSpanSize(position: Int): Int {
                    return if (mCurrOpenPos == 0 || mCurrOpenPos == 2) 2 else 1
                }
            }
            mBindView.rvTagView.layoutManager = manager
            mBindView.rvTagView.adapter = mTagAdapter
        } else {
            mTagAdapter.notifyDataSetChanged()
        }
    }

    fun TaskHomeFragment.showFakeTypeView() {
        if (mBindView.rvFakeType.adapter == null) {
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvFakeType.layoutManager = manager
            mBindView.rvFakeType.adapter = mFakeAdapter
        } else {
            mFakeAdapter.notifyDataSetChanged()
        }
    }

    fun TaskHomeFragment.showListView() {
        if (mBindView.rvContainer.adapter == null) {
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mTaskHomeAdapter
        } else {
            mTaskHomeAdapter.notifyDataSetChanged()
            // Only when mLastIndex is the string "0", the scroll to the top is posted to the main
            // thread 500 ms later, and the type strip is hidden at once.
            if(mLastIndex=="0"){
                Handler(Looper.getMainLooper()).postDelayed({
                    mBindView.rvContainer.scrollToPosition(0)
                },500)
                mBindView.llFakeType.visibility=View.GONE
            }
        }
        // This is set on first setup and on every refresh alike.
        mCanScroll = true
        // All pending messages are cleared first, so only one mNextBanner message stays queued
        // however often the list is refreshed.
        obtainBannerHandler()?.removeCallbacksAndMessages(null)
        obtainBannerHandler()?.sendEmptyMessageDelayed(mNextBanner, mDelayTime)
    }


}

/*
 * Extension helpers for AvatarHomeActivity that set up its two lists on the first call and only
 * refresh them after that.
 */
package com.evrobex.avatar.iview.chat

import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.activity.chat.AvatarHomeActivity

interface AvatarHomeIView {
    fun AvatarHomeActivity.showAvatarListView() {
        // A missing adapter marks the first call, so the vertical layout manager and
        // mContentAdapter are attached once; later calls redraw every row.
        if (mBindView.rvContent.adapter == null) {
            val manager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            mBindView.rvContent.layoutManager = manager
            mBindView.rvContent.adapter = mContentAdapter
        } else {
            mBindView.rvContent.adapter?.notifyDataSetChanged()
        }
    }

    fun AvatarHomeActivity.showTabView() {
        if (mBindView.rvTabbar.adapter == null) {
            val layoutManager: LinearLayoutManager = object : LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
                // Returning false keeps the horizontal tab bar from scrolling, so the tabs stay
                // where they are laid out.
                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            mBindView.rvTabbar.layoutManager = layoutManager
            mBindView.rvTabbar.adapter = mTabAdapter
        } else {
            mBindView.rvTabbar.adapter?.notifyDataSetChanged()
        }
    }

    fun AvatarHomeActivity.showPageView() {

    }
}

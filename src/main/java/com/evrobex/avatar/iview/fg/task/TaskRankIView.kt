/*
 * Extension functions on TaskRankFragment that bind a rank list and a horizontal strip of rank
 * types. Both set up their list once, when it has no adapter. Later calls refresh whichever
 * adapter is attached.
 */
package com.evrobex.avatar.iview.fg.task

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.fragment.task.TaskRankFragment

interface TaskRankIView {
    fun TaskRankFragment.showRankList() {
        if (mBindView.rvContainer.adapter == null) {
            val manager = GridLayoutManager(parentContext, 3)
            manager.spanSizeLookup =object : GridLayoutManager.SpanSizeLookup() {
                // Positions 0 to 2 each take one of three columns and share the first row. Every
                // later position fills a full row, so position 3 starts row two alone.
                override fun getSpanSize(position: Int): Int {
                    return if (position<=2) 1 else 3
                }
            }
            mBindView.rvContainer.layoutManager = manager;
            mBindView.rvContainer.adapter = mRankAdpter;
        } else {
            mBindView.rvContainer.adapter?.notifyDataSetChanged()
        }
    }

    fun TaskRankFragment.showTypeList() {
        if (mBindView.rvRankType.adapter == null) {
            val layoutManager = LinearLayoutManager(parentContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvRankType.layoutManager = layoutManager;
            mBindView.rvRankType.adapter = mTypeAdpter;
        } else {
            mBindView.rvRankType.adapter?.notifyDataSetChanged()
        }
    }

}

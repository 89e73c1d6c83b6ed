/*
 * Extension functions on TaskOrderTabFragment that bind a horizontal tab list and a vertical order
 * list to the fragment's adapters. Each function sets its layout manager and adapter on the first
 * call, when the RecyclerView has no adapter, and afterwards only calls notifyDataSetChanged, so
 * the fragment must change the adapter's data before calling again.
 */
package com.evrobex.avatar.iview.task.v2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.fragment.TaskOrderTabFragment

interface TaskOrderTabIView {

    fun TaskOrderTabFragment.showTabView() {
        if (mBindView.rvTab.adapter == null) {
            mBindView.rvTab.layoutManager = LinearLayoutManager(parentContext).also {
                it.orientation = RecyclerView.HORIZONTAL
            }
            mBindView.rvTab.adapter = mTabAdapter
        } else {
            mTabAdapter.notifyDataSetChanged()
        }
    }

    fun TaskOrderTabFragment.showOrderView() {
        if (mBindView.rvContainer.adapter == null) {
            mBindView.rvContainer.layoutManager = LinearLayoutManager(parentContext).also {
                it.orientation = RecyclerView.VERTICAL
            }
            mBindView.rvContainer.adapter = mOrderAdapter
        } else {
            mOrderAdapter.notifyDataSetChanged()
        }
    }

}

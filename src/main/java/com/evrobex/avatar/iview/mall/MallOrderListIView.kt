/*
 * Binds mMallOrderTabAdapter to MallOrderListActivity's rvOrderTabContainer with a horizontal
 * layout on the first call, using a missing adapter as the first-call test, and afterwards only
 * notifies the adapter of data changes.
 */
package com.evrobex.avatar.iview.mall

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper

import com.evrobex.avatar.activity.mall.MallOrderListActivity

interface MallOrderListIView {
    fun showTabView(activity: MallOrderListActivity) {
        if (activity.mBindView.rvOrderTabContainer.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(activity.mContext)
            // Horizontal orientation lays the order tabs out in one scrolling row.
            linearLayoutManager.orientation =  OrientationHelper.HORIZONTAL;
            activity.mBindView.rvOrderTabContainer.layoutManager = linearLayoutManager
            activity.mBindView.rvOrderTabContainer.adapter = activity.mMallOrderTabAdapter
        } else {
            activity.mMallOrderTabAdapter.notifyDataSetChanged()
        }
    }
}

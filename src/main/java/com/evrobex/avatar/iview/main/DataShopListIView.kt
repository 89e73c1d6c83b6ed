/*
 * showListView puts DataShopListActivity's mPrivilegeItemAdapter in a two-column grid where every
 * item takes one span, so items sit two to a row.
 */
package com.evrobex.avatar.iview.main

import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.activity.main.DataShopListActivity

interface DataShopListIView {

    fun DataShopListActivity.showListView() {
        // The layout manager and adapter are attached once; later calls only run
        // notifyDataSetChanged, so the adapter's data must already be updated.
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            })
            mBindView.rvContainer.setLayoutManager(gridLayoutManager)
            mBindView.rvContainer.setAdapter(mPrivilegeItemAdapter)
        } else {
            mPrivilegeItemAdapter.notifyDataSetChanged()
        }
    }

}

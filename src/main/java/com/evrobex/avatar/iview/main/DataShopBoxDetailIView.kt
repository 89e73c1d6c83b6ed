/*
 * showListView puts DataShopBoxDetailActivity's mAdapter in a four-column grid where every item
 * takes one span, so items sit four to a row.
 */
package com.evrobex.avatar.iview.main

import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.activity.main.DataShopBoxDetailActivity

interface DataShopBoxDetailIView {

    fun DataShopBoxDetailActivity.showListView() {
        // The layout manager and adapter are attached once; later calls only run
        // notifyDataSetChanged, so mAdapter's data must already be updated.
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 4)
            gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            })
            mBindView.rvContainer.setLayoutManager(gridLayoutManager)
            mBindView.rvContainer.setAdapter(mAdapter)
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

}

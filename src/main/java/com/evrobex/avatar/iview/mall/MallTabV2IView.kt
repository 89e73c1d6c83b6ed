/*
 * Binds the fragment's mAdapter to rvContainer on the first call, and afterwards refreshes
 * whatever adapter the RecyclerView holds.
 */
package com.evrobex.avatar.iview.mall

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.fragment.MallTabV2Fragment

interface MallTabV2IView {

    fun showList(fragment: MallTabV2Fragment) {
        if (fragment.mBindView.rvContainer.adapter == null) {
            // A span count of 1, with every item spanning 1, makes the grid behave as a
            // single-column list in which each item fills a full row.
            val gridLayoutManager = GridLayoutManager(fragment.parentContext, 1)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            fragment.mBindView.rvContainer.layoutManager = gridLayoutManager
            fragment.mBindView.rvContainer.adapter = fragment.mAdapter
        } else {
            fragment.mBindView.rvContainer.adapter?.notifyDataSetChanged()
        }
    }
}

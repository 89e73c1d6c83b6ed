/*
 * Extension functions on MallTabFragment that bind its two lists, a horizontal tab strip and a
 * two-column product grid. Each function checks whether its list has an adapter yet. On the first
 * call it attaches a layout manager and the fragment's adapter. On later calls it only tells that
 * adapter to redraw every row.
 */
package com.evrobex.avatar.iview.fg

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.fragment.MallTabFragment

interface MallTabIView {
    fun MallTabFragment.showTabView() {
        // A null adapter marks the first call, so later calls never replace the layout manager or
        // the adapter.
        if (mBindView.rvTabContainer.adapter == null) {
            val layoutManager = LinearLayoutManager(parentContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvTabContainer.layoutManager = layoutManager
            mBindView.rvTabContainer.adapter = mMallProductTabAdapter
        } else {
            // The method gets no hint of which tabs changed, so it redraws all of them.
            mMallProductTabAdapter.notifyDataSetChanged()
        }
    }

    fun MallTabFragment.showProductView() {
        if (mBindView.rvProductContainer.adapter == null) {
            val manager = GridLayoutManager(parentContext, 2)
            // Every item takes one of the two spans, so products sit two per row; position 5, for
            // example, lands in the right column of the third row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = 1
            }
            mBindView.rvProductContainer.layoutManager = manager
            mBindView.rvProductContainer.adapter = mMallProductAdapter
        } else {
            mMallProductAdapter.notifyDataSetChanged()
        }
    }

}

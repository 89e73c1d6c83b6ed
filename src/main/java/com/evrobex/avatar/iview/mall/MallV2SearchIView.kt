/*
 * Switches the mall search screen between three states (search panel, product results and a blank
 * page) by toggling four containers and recolouring the root background. It also fills two lists.
 * Search history goes in a grid whose item widths come from the item text. Products go in a
 * two-column staggered grid. Both list methods attach a layout manager and adapter only while the
 * list has no adapter, and otherwise just notify the adapter, so they can be called again each
 * time the backing lists change.
 */
package com.evrobex.avatar.iview.mall

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.mall.MallV2SearchActivity
import com.evrobex.avatar.model.vo.mall.MallRecordItemVo
import com.evrobex.avatar.util.StrUtil

interface MallV2SearchIView {
    /**
     * Search state: the data area and search panel are shown and the product list and blank page
     * are hidden, on a white background.
     */
    fun MallV2SearchActivity.showSearchView() {
        mBindView.zzllDataView.visibility = View.VISIBLE
        mBindView.flSearchView.visibility = View.VISIBLE
        mBindView.rvProductContainer.visibility = View.GONE
        mBindView.flBlankPage.visibility = View.GONE
        mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
    }

    /**
     * Results state: the product list replaces the search panel, and the background turns grey.
     */
    fun MallV2SearchActivity.showProductView() {
        mBindView.zzllDataView.visibility = View.VISIBLE
        mBindView.flSearchView.visibility = View.GONE
        mBindView.rvProductContainer.visibility = View.VISIBLE
        mBindView.flBlankPage.visibility = View.GONE
        mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f9f9f9))
    }

    /**
     * Blank state: the whole data area is hidden, not just its children, so only the blank page
     * remains.
     */
    fun MallV2SearchActivity.showBlankView() {
        mBindView.zzllDataView.visibility = View.GONE
        mBindView.flSearchView.visibility = View.GONE
        mBindView.rvProductContainer.visibility = View.GONE
        mBindView.flBlankPage.visibility = View.VISIBLE
        mBindView.llRoot.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
    }

    fun MallV2SearchActivity.showRecordView() {
        // 显示：搜索界面
        if (mRecordList.size == 0) {
            mBindView.flSearchView.visibility = View.GONE
        } else {
            mBindView.flSearchView.visibility = View.VISIBLE
        }
        // 搜索历史
        if (mBindView.rvRecordContainer.adapter == null) {
            // The span count comes from mMallSearchVo.maxLineSize, and each history item takes a
            // span size computed from its text.
            val gridLayoutManager = GridLayoutManager(mContext, mMallSearchVo.maxLineSize)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val vo: MallRecordItemVo = mRecordList[position] as MallRecordItemVo
                    // 最后：“展开”按钮
                    if (position + 1 == mRecordList.size && !mMallSearchVo.isShowMaxLine && mMallSearchVo.currLineCount > 2) {
                        // Concatenating with "" turns a null name into the text "null" before it
                        // is measured.
                        return StrUtil.calculateLength("" + vo.name) * 14 + 16 + 8 + 31
                    }
                    return StrUtil.calculateLength("" + vo.name) * 14 + 16 + 8
                }
            }
            mBindView.rvRecordContainer.layoutManager = gridLayoutManager
            mBindView.rvRecordContainer.adapter = mRecordAdapter
        } else {
            // The span lookup reads mRecordList and mMallSearchVo on every layout, so after this
            // notify the widths and the expand-button space follow the current values.
            mRecordAdapter.notifyDataSetChanged()
        }
    }

    fun MallV2SearchActivity.showProductList() {
        if (mBindView.rvProductContainer.adapter == null) {
            // Two vertical columns, where each item keeps its own height.
            val staggeredGridLayoutManager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mBindView.rvProductContainer.layoutManager = staggeredGridLayoutManager;
            mBindView.rvProductContainer.adapter = mProductAdapter
        } else {
            mProductAdapter.notifyDataSetChanged()
        }
    }
}

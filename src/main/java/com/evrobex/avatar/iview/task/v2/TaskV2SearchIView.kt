/*
 * Extension functions on TaskV2SearchActivity that switch among search, product and blank states
 * by toggling four views, and bind the search-record grid. showSearchView, showProductView and
 * showBlankView each set all four visibilities, so the last one called fully defines the state.
 * showRecordView hides the record panel when mRecordList is empty.
 */
package com.evrobex.avatar.iview.task.v2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.activity.task.v2.TaskV2SearchActivity
import com.evrobex.avatar.util.StrUtil

interface TaskV2SearchIView {

    fun TaskV2SearchActivity.showSearchView() {
        mBindView.zzllDataView.visibility = View.VISIBLE
        mBindView.flSearchView.visibility = View.VISIBLE
        mBindView.rvProductContainer.visibility = View.GONE
        mBindView.flBlankPage.visibility = View.GONE
    }

    fun TaskV2SearchActivity.showRecordView() {
        if (mRecordList.size == 0) {
            mBindView.flSearchView.visibility = View.GONE
        } else {
            mBindView.flSearchView.visibility = View.VISIBLE
        }
        if (mBindView.rvRecordContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, mMallSearchVo.maxLineSize)
            // The span count is mMallSearchVo.maxLineSize, and each record's span grows with its
            // name: 16 + length*14 + 8, e.g. a length of 4 spans 80. The last record spans 31 more
            // when max lines are not shown and currLineCount exceeds 2. The lookup reads
            // mRecordList each time it is called.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val vo = mRecordList[position]
                    if (position + 1 == mRecordList.size
                        && !mMallSearchVo.isShowMaxLine
                        && mMallSearchVo.currLineCount > 2
                    ) {
                        return 16 + StrUtil.calculateLength("${vo.name}") * 14 + 8 + 31
                    } else {
                        return 16 + StrUtil.calculateLength("${vo.name}") * 14 + 8
                    }
                }
            }
            mBindView.rvRecordContainer.layoutManager = gridLayoutManager
            mBindView.rvRecordContainer.adapter = mRecordAdapter
        } else {
            mRecordAdapter.notifyDataSetChanged()
        }
    }

    fun TaskV2SearchActivity.showProductView() {
        mBindView.zzllDataView.visibility = View.VISIBLE
        mBindView.flSearchView.visibility = View.GONE
        mBindView.rvProductContainer.visibility = View.VISIBLE
        mBindView.flBlankPage.visibility = View.GONE
    }

    fun TaskV2SearchActivity.showBlankView() {
        mBindView.zzllDataView.visibility = View.GONE
        mBindView.flSearchView.visibility = View.GONE
        mBindView.rvProductContainer.visibility = View.GONE
        mBindView.flBlankPage.visibility = View.VISIBLE
    }
}

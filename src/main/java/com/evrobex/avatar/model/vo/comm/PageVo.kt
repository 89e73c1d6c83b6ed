/*
 * Keeps paging state for a SmartRefreshLayout and merges loaded pages into a list the caller owns.
 * After initListener stores the layout and listener, pull-to-refresh resets the cursor and calls
 * onRefresh, and load-more calls onLoadMore. The caller fetches with lstIdx and hands each page to
 * addData.
 */
package com.evrobex.avatar.model.vo.comm

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evrobex.avatar.model.bean.PageBean

class PageVo {

    private var mSmartRefreshLayout: SmartRefreshLayout? = null

    private var mOnSmartLayoutChangeListener: OnSmartLayoutChangeListener? = null

    // Paging cursor; "0" means the next load starts from the first page
    var lstIdx = "0"

    fun refreshData() {
        lstIdx = "0"
    }

    fun <T> addData(data: PageBean<T>, list: MutableList<T>) {
        // Tested before lstIdx is replaced, so only the first page after a reset clears the list.
        if (lstIdx == "0") {
            list.clear()
        }
        lstIdx = data.lastIdx ?: "0"
        if (data.list != null) {
            list.addAll(data.list!!)
        }
        // Only isEnd == true disables load-more; null or false keeps it on.
        mSmartRefreshLayout?.setEnableLoadMore(
            !(data.isEnd == true)
        )
    }

    fun initListener(
        srfLayout: SmartRefreshLayout,
        listener: OnSmartLayoutChangeListener?
    ) {
        mSmartRefreshLayout = srfLayout
        this.mOnSmartLayoutChangeListener = listener
        srfLayout.apply {
            setOnRefreshListener {
                refreshData()
                mOnSmartLayoutChangeListener?.onRefresh()
                srfLayout.finishRefresh(500)
            }

            setOnLoadMoreListener {
                mOnSmartLayoutChangeListener?.onLoadMore()
                srfLayout.finishLoadMore(500)
            }
        }
    }

    interface OnSmartLayoutChangeListener {
        fun onRefresh()

        fun onLoadMore()
    }
}

/*
 * Extension function on TaskV2NewFragment that shows its paged list as a vertical list inside the
 * included layout. When that list has no adapter, or one that is not a TaskHomeV2Adapter, it
 * attaches mPageAdpter with a new layout manager. Otherwise it redraws all rows of the current
 * adapter.
 */
package com.evrobex.avatar.iview.fg.task

import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.fragment.task.TaskV2NewFragment
import com.evrobex.avatar.recyclerview.adapter.task.v2.TaskHomeV2Adapter
import com.evrobex.avatar.sdk.achen.logger.YTLogger

interface TaskV2NewIView {

    fun TaskV2NewFragment.showPageList() {
        if (mBindView.includeSmartlayoutNormal.rvContainer.adapter == null || mBindView.includeSmartlayoutNormal.rvContainer.adapter !is TaskHomeV2Adapter) {
            YTLogger.d("mBindView.rvContainer.adapter == null")
            val manager = LinearLayoutManager(parentContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            mBindView.includeSmartlayoutNormal.rvContainer.layoutManager = manager
            mBindView.includeSmartlayoutNormal.rvContainer.adapter = mPageAdpter
        } else {
            YTLogger.d("notifyDataSetChanged")
            mBindView.includeSmartlayoutNormal.rvContainer.adapter?.notifyDataSetChanged()
        }
    }

}

/*
 * Draws the two city-selection lists of TaskPositionActivity: a four-column grid of hot cities and
 * a vertical list of provinces. Each is set up on its first call and only refreshed on later
 * calls. The data stays in the activity's mHotAdapter and mPrivinceAdapter.
 */
package com.evrobex.avatar.iview.task

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.activity.task.TaskPositionActivity

interface TaskPositionIView {
    /**
     * 显示热门城市的列表
     */
    fun TaskPositionActivity.showHotCities(){
        if (mBindView.rvHotContainer.adapter == null) {
            // Four columns. The span lookup gives every item a single cell, so 10 cities fill rows
            // of 4, 4 and 2.
            val layoutManager = GridLayoutManager(mContext, 4)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvHotContainer.layoutManager = layoutManager
            mBindView.rvHotContainer.adapter = mHotAdapter
        } else {
            mHotAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示省份列表
     */
    fun TaskPositionActivity.showProvinces(){
        // The province list is set up once with a vertical layout, and later calls just refresh
        // mPrivinceAdapter.
        if (mBindView.rvProvincesContainer.adapter == null) {
            mBindView.rvProvincesContainer.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            mBindView.rvProvincesContainer.adapter = mPrivinceAdapter
        } else {
            mPrivinceAdapter.notifyDataSetChanged()
        }
    }

}

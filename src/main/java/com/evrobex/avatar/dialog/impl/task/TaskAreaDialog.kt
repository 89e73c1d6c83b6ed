/*
 * Shows a popup of task area names as tags in a 344-span grid, with each tag's width taken from
 * its text length, and a cancel icon that dismisses the popup.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskAreaBinding
import com.evrobex.avatar.util.StrUtil

import razerdp.basepopup.BasePopupWindow

/**
 * 任务地域
 */
class TaskAreaDialog(context: Context, areaList: List<String>):BasePopupWindow(context) {

    val mContext:Context
    var areaList:List<String>
    /**
     * Built on first access from a copy of areaList; the span lookup reads the areaList field
     * itself, so the two agree only while that field is unchanged.
     */
    private val mAdapter:TaskAreaAdapter by lazy {
        TaskAreaAdapter(this,mContext, areaList.toMutableList())
    }
    private val mBindView:DialogTaskAreaBinding
    init {
        this.mContext = context
        setContentView(R.layout.dialog_task_area)
        mBindView = DialogTaskAreaBinding.bind(contentView)
        this.areaList = areaList
        mBindView.ivCancel.setOnClickListener {
            dismiss()
        }
        showListView()
    }
    private fun showListView() {

        // The first call installs the layout manager and the adapter; any later call only
        // refreshes the existing adapter.
        if (mBindView.rvContainer.adapter == null) {
            // A row holds 344 spans. A tag of up to 3 length units takes 81 spans and each further
            // unit adds 14, so length 5 takes 109, and four short tags (324 spans) fit in one row.
            val mLayoutManager = GridLayoutManager(mContext, 344)
            mLayoutManager.spanSizeLookup  = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    val len = StrUtil.getTxtLength(areaList[position])
                    // 判断标签能占几格
                    if (len <= 3) {
                        return 3 * 27
                    } else {
                        return 3 * 27 + (len - 3) * 14
                    }
                }
            }
            mBindView.rvContainer.layoutManager = mLayoutManager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }

    }
}

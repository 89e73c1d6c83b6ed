/*
 * Shows a horizontal row of tabs backed by a RecyclerView and reports which tab the user picks.
 * initData replaces the tab contents and refreshes the row. A click on a tab marks only that tab
 * as checked, redraws the row, and then passes the position to the listener given in initData. The
 * adapter and layout manager are attached on the first refresh and reused after that. The adapter
 * reads mTabList directly, so the list is changed in place rather than replaced.
 */
package com.evrobex.avatar.view.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrobex.avatar.databinding.ComponentYtTablayoutBinding
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskV2TabHolder

class YtTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private lateinit var mBindView: ComponentYtTablayoutBinding
    private var mOnPosSwitchListener: OnPosSwitchListener? = null
    private var mContext: Context = context
    private val mTabList: MutableList<TabVo> by lazy {
        mutableListOf()
    }
    private val mTabAdapter: CommAdapter<TabVo> by lazy {
        object : CommAdapter<TabVo>(
            mContext,
            mTabList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    switchTab(pos)
                    showView()
                    mOnPosSwitchListener?.onPosSwitch(pos)
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2TabHolder(mContext, parent)
            }
        }
    }

    init {
        ComponentYtTablayoutBinding.inflate(LayoutInflater.from(mContext), this, true)
            .apply {
                mBindView = this
            }
    }

    fun initData(list: List<TabVo>, listener: OnPosSwitchListener) {
        mTabList.clear()
        mTabList.addAll(list)
        showView()

        mOnPosSwitchListener = listener
    }

    private fun showView() {
        // A null adapter means this is the first refresh, so the layout manager is created once
        // here. Later calls only notify the adapter that its data changed.
        if (mBindView.rvYtTablayoutContainer.adapter == null) {
            mBindView.rvYtTablayoutContainer.layoutManager =
                LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            mBindView.rvYtTablayoutContainer.adapter = mTabAdapter
        } else {
            mTabAdapter.notifyDataSetChanged()
        }
    }

    private fun switchTab(pos: Int) {
        mTabList.forEach {
            // Only the tab at pos ends up checked. With three tabs and pos 1, the flags become
            // false, true, false.
            it.isChecked = mTabList.indexOf(it) == pos
        }
    }

    interface OnPosSwitchListener {
        fun onPosSwitch(pos: Int)
    }
}

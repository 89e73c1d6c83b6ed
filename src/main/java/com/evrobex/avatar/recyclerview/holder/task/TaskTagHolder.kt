/*
 * Builds a two-level tag picker inside one list item: a fixed row of four first-level tags and a
 * horizontal row of second-level tags looked up by first-level id. The constructor runs initData,
 * which fills the first-level list, preloads sub-tag lists for ids "1" to "3" into a map, and
 * creates both adapters. Tapping a first-level tag checks only that tag and copies its sub-tags
 * into the shared list that the second adapter shows. Tapping a second-level tag checks only that
 * sub-tag. Both adapters hold the mutable lists themselves, so every change ends with a show call
 * that notifies them.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskTagBinding
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.model.vo.task.TaskTagVo
import com.evrobex.avatar.recyclerview.adapter.task.TaskL1TagAdapter
import com.evrobex.avatar.recyclerview.adapter.task.TaskL2TagAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.manager.task.TaskTagManager

class TaskTagHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_task_tag) {

    private val mContext: Context
    private val mBindView: HolderTaskTagBinding

    private var mTaskL1TagAdapter: TaskL1TagAdapter? = null
    private var mTaskL2TagAdapter: TaskL2TagAdapter? = null

    /**
     * Sub-tag lists keyed by first-level id; only "1", "2" and "3" are filled, so "998" has no
     * entry.
     */
    private val mHashMap = hashMapOf<String, List<TaskTagItem>?>()
    /**
     * The second-level adapter is built over this list, so it is cleared and refilled in place
     * rather than replaced, and the adapter always sees the current contents.
     */
    private val mSelectedTagList = mutableListOf<TaskTagItem>()
    /**
     * First-level tags in display order; a position in this list is the click position the adapter
     * reports.
     */
    private val mTagL1List = mutableListOf<TaskTagVo>()

    init {
        mContext = context
        mBindView = HolderTaskTagBinding.bind(itemView)
        // initData needs mContext and mBindView set first, because it creates adapters with the
        // context and shows the lists through the binding.
        initData()
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Rebinding ignores data and pos and only attaches or refreshes the first-level row, since
        // all tag state lives in this holder.
        showL1TagList()
    }

    override fun initView() {

    }

    private fun initData() {
        val vo1 = DtoGenUtil.toDto(TaskTagVo::class.java)
        vo1.id = "1"
        vo1.name = "任务类型"
        // Only the first tag starts checked, which matches switchL1Pos(0) and switchL2Type("1")
        // below.
        vo1.isChecked = true
        mTagL1List.add(vo1)
        val vo2 = DtoGenUtil.toDto(TaskTagVo::class.java)
        vo2.id = "2"
        vo2.name = "视频类型"
        mTagL1List.add(vo2)
        val vo3 = DtoGenUtil.toDto(TaskTagVo::class.java)
        vo3.id = "3"
        vo3.name = "行业类型"
        mTagL1List.add(vo3)
        val vo4 = DtoGenUtil.toDto(TaskTagVo::class.java)
        // switchL2Type finds no map entry for this id, so choosing it keeps whatever second-level
        // list is already shown.
        vo4.id = "998"
        vo4.name = "综合排序"
        mTagL1List.add(vo4)
        mTaskL1TagAdapter = TaskL1TagAdapter(mContext, mTagL1List, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                switchL1Pos(pos)
                // switchL1Pos runs first; with an out-of-range pos it unchecks every tag, and this
                // bound check then skips the sub-tag switch.
                if (pos < mTagL1List.size) {
                    val vo = mTagL1List[pos]
                    switchL2Type(vo.id)
                }
            }
        })

        // This runs before mTaskL2TagAdapter exists and touches only the first-level row, which
        // attaches its adapter on this first call.
        switchL1Pos(0)

        // Sub-tags are fetched once, at construction, for the three ids that have a second level.
        mHashMap["1"] = TaskTagManager.getInstance().getSubTagByPidAll("1")
        mHashMap["2"] = TaskTagManager.getInstance().getSubTagByPidAll("2")
        mHashMap["3"] = TaskTagManager.getInstance().getSubTagByPidAll("3")

        mTaskL2TagAdapter = TaskL2TagAdapter(mContext, mSelectedTagList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                switchL2Pos(pos)
            }
        })

        // Fills mSelectedTagList for the tag that starts checked; the second adapter already holds
        // this list, so the items appear once it is attached.
        switchL2Type("1")

        // showL2TagList already ran inside switchL2Type and attached the adapter, so this call
        // only sends a notify.
        showL2TagList()
    }

    /**
     * Sets isChecked only on the item at pos, found by index; for example pos 2 checks the third
     * tag and unchecks the other three.
     */
    private fun switchL1Pos(pos: Int) {
        for (vo in mTagL1List) {
            vo.isChecked = mTagL1List.indexOf(vo) == pos
        }
        showL1TagList()
    }

    /**
     * A null or missing entry leaves the current sub-tags in place. The TaskTagItem objects are
     * shared with the map, so checked flags set by switchL2Pos are still there when the user
     * returns to that first-level tag.
     */
    private fun switchL2Type(id: String) {
        val list = mHashMap[id]
        if (list != null) {
            mSelectedTagList.clear()
            mSelectedTagList.addAll(list.toList())
        }
        showL2TagList()
    }

    /**
     * Applies the same single-selection rule as switchL1Pos to the current sub-tags, storing the
     * flag on the items themselves.
     */
    private fun switchL2Pos(pos: Int) {
        for (item in mSelectedTagList) {
            item.isChecked = mSelectedTagList.indexOf(item) == pos
        }
        showL2TagList()
    }

    private fun showL1TagList() {
        // The first call attaches a horizontal layout manager and the adapter; later calls only
        // notify, because the adapter reference never changes.
        if (mBindView.rvL1Tag.adapter == null) {
            val linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvL1Tag.layoutManager = linearLayoutManager
            mBindView.rvL1Tag.adapter = mTaskL1TagAdapter
        } else {
            mTaskL1TagAdapter?.notifyDataSetChanged()
        }
    }

    private fun showL2TagList() {
        // The second-level row uses the same pattern: attach once with a horizontal layout, then
        // only notify.
        if (mBindView.rvL2Tag.adapter == null) {
            val grid = LinearLayoutManager(mContext)
            grid.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvL2Tag.layoutManager = grid
            mBindView.rvL2Tag.adapter = mTaskL2TagAdapter
        } else {
            mTaskL2TagAdapter?.notifyDataSetChanged()
        }
    }
}

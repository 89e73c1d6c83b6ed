/*
 * Renders the header of a task list: a horizontal strip of hot tasks, a row of first-level tag
 * categories, and a row of second-level tags that can switch between a single horizontal line and
 * a wrapping grid. The lists and maps passed in by the caller are filled here on first bind and
 * reused on later binds, so the selection outlives any one holder instance. Tapping a first-level
 * tag loads that category's sub-tags into selectedTagList. Tapping a second-level tag checks it.
 * Either tap rebuilds paramMap with the checked id under a key chosen by the category, then sends
 * EVENT_LOAD_TASK through the callback given at bind time.
 */
package com.evrobex.avatar.recyclerview.holder.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talrator.logger.logger.Logger
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskHotListActivity
import com.evrobex.avatar.databinding.HolderTaskListHeaderBinding
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.model.vo.task.TaskTagVo
import com.evrobex.avatar.recyclerview.adapter.TaskHotAdapter
import com.evrobex.avatar.recyclerview.adapter.task.TaskL1TagAdapter
import com.evrobex.avatar.recyclerview.adapter.task.TaskL2TagAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.task.TaskTagManager

/**
 * <p> Description: 任务列表Header Holder
 *
 */
class TaskListHeaderHolder(
    context: Context, parent: ViewGroup,
    hotList: MutableList<TaskListItem>,
    val paramMap: HashMap<String, Any>,
    val tagMap: HashMap<String, MutableList<TaskTagItem>>,
    val tagL1List: MutableList<TaskTagVo>,
    val selectedTagList: MutableList<TaskTagItem>
) : BaseHolder(context, parent, R.layout.holder_task_list_header) {
    private var mLogger = Logger("yt-avatar-TaskListHeaderHolder")
    private val mContext: Context = context
    private val mHotList: MutableList<TaskListItem> = hotList
    private var mBindView: HolderTaskListHeaderBinding
    private var mGlm: GridLayoutManager? = null
    private var mLlm: LinearLayoutManager? = null
    private var mCallback: RvEventCallback? = null
    /**
     * Both stay null until bindDataByPos runs. Until then, tag taps still change the selection and
     * paramMap, but no load event is sent.
     */
    private var mPosition: Int? = null
    private var mIsExpand: Boolean = false//tag数据列表是否完全展开

    companion object {
        /**
         * Sent to the bound callback each time paramMap has been rebuilt from the current tag
         * selection.
         */
        const val EVENT_LOAD_TASK = "loadTask"
    }

    init {
        mBindView = HolderTaskListHeaderBinding.bind(itemView)
    }

    private val mTaskL1TagAdapter by lazy {
        TaskL1TagAdapter(mContext, tagL1List, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                switchL1Pos(pos)
                // Receives the category id, not the position, because tagMap is keyed by the ids
                // "1", "2", "3" and "998".
                switchL2Type(tagL1List[pos].id)
            }
        })
    }

    private val mTaskL2TagAdapter by lazy {
        TaskL2TagAdapter(mContext, selectedTagList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                switchL2Pos(pos)
                // Only the first checked category counts. If none is checked, paramMap stays empty
                // and no event fires. Category "998" leaves paramMap empty but still fires the
                // event.
                paramMap.clear()
                var activeL1Option = tagL1List.filter { it.isChecked }
                if (activeL1Option.isNotEmpty()) {
                    when (activeL1Option[0].id) {
                        "1" -> {
                            // getCheckedId gives "" when no tag is checked; that string still
                            // passes through NumberUtil.toLongSafeDefalutZero.
                            paramMap["taskType"] = NumberUtil.toLongSafeDefalutZero(getCheckedId(selectedTagList))
                        }
                        "2" -> {
                            paramMap["videoType"] = NumberUtil.toLongSafeDefalutZero(getCheckedId(selectedTagList))
                        }
                        "3" -> {
                            paramMap["tag"] = NumberUtil.toLongSafeDefalutZero(getCheckedId(selectedTagList))
                        }
                    }
                    mPosition?.let {
                        mCallback?.onClick(it, EVENT_LOAD_TASK)
                    }
                }
            }
        })
    }

    val mTaskHotAdapter by lazy {
        TaskHotAdapter(mContext, mHotList)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Any data that is not a String leaves the holder and its callback untouched.
        if (data !is String) return
        mLogger.d("bindDataByPos---TaskListHeaderHolder")
        mPosition = pos
        mCallback = callback
        showTaskHotView()
        mLogger.d("hasInited:$hasInited")
        // When the shared collections already hold data, the adapters are only refreshed.
        // Otherwise the default categories and tags are built, which also fires the first load
        // event, because mPosition and mCallback are set just above.
        if (hasInited) {
            showL1TagList()
            showL2TagList()
        } else {
            initTagList()
        }

        // Does nothing while the hot list is empty. Otherwise it opens TaskHotListActivity with
        // the cid of the first hot item.
        mBindView.tvHotAll.setOnClickListener {
            if (mHotList.size > 0) {
                val intent = Intent(mContext, TaskHotListActivity::class.java)
                intent.putExtra("cid", mHotList[0].cid)
                mContext.startActivity(intent)
                return@setOnClickListener
            }
        }

        mBindView.ivFold.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                switchTagView()
            }
        })
    }

    private fun showTaskHotView() {
        //任务列表Header中的 “热门任务”
        if (mHotList.isNullOrEmpty()) mBindView.llHot.visibility = View.GONE else mBindView.llHot.visibility = View.VISIBLE
        // The first call attaches a horizontal layout manager and the adapter. Later calls only
        // notify, because the adapter wraps the same mHotList instance.
        if (mBindView.rvHotList.adapter == null) {
            var linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvHotList.layoutManager = linearLayoutManager
            mBindView.rvHotList.adapter = mTaskHotAdapter
        } else {
            mTaskHotAdapter.notifyDataSetChanged()
        }
    }

    /**
     * True only when all three shared collections are non-empty. If any one is emptied, the next
     * bind appends the four categories to tagL1List again.
     */
    private val hasInited: Boolean
        get() = tagL1List.size > 0 && tagMap.size > 0 && selectedTagList.size > 0

    private fun initTagList() {
        // Four fixed categories are created, and only the first starts out checked.
        tagL1List.add(DtoGenUtil.toDto(TaskTagVo::class.java).apply {
            id = "1"
            name = "任务类型"
            isChecked = true
        })
        tagL1List.add(DtoGenUtil.toDto(TaskTagVo::class.java).apply {
            id = "2"
            name = "视频类型"
        })
        tagL1List.add(DtoGenUtil.toDto(TaskTagVo::class.java).apply {
            id = "3"
            name = "行业类型"
        })
        tagL1List.add(DtoGenUtil.toDto(TaskTagVo::class.java).apply {
            id = "998"
            name = "综合排序"
        })

        // Marks the first category as checked and draws the first-level row before any sub-tags
        // are loaded.
        switchL1Pos(0)
        tagMap["1"] = TaskTagManager.getInstance().getSubTagByPidAll("1")
        tagMap["2"] = TaskTagManager.getInstance().getSubTagByPidAll("2")
        tagMap["3"] = TaskTagManager.getInstance().getSubTagByPidAll("3")
        // The "998" category has a single pre-checked "全部" entry, and switchL2Type writes no
        // paramMap key for it.
        tagMap["998"] = mutableListOf(
            TaskTagItem("0", "", "全部", isChecked = true)
        )

        // Copies the category "1" tags into selectedTagList, writes taskType and fires the load
        // event.
        switchL2Type("1")
        showL2TagList()
    }

    private fun switchL1Pos(position: Int) {
        // Checks the item at position and clears every other item. A position outside the list
        // clears them all.
        tagL1List.forEach { item ->
            item.isChecked = tagL1List.indexOf(item) == position
        }
        showL1TagList()
    }

    private fun switchL2Type(typeId: String) {
        val tagMapList = tagMap[typeId]
        if (tagMapList != null) {
            // toList copies the list but keeps the same item objects. Checks made later by
            // switchL2Pos therefore also change the items stored in tagMap, so each category keeps
            // its own selection when the user switches away and back. An unknown typeId leaves the
            // previous contents in place.
            selectedTagList.clear()
            selectedTagList.addAll(tagMapList.toList())
        }
        showL2TagList()
        paramMap.clear()
        when (typeId) {
            "1" -> {
                paramMap["taskType"] = NumberUtil.toLongSafeDefalutZero(getCheckedId(selectedTagList))
            }
            "2" -> {
                paramMap["videoType"] = NumberUtil.toLongSafeDefalutZero(getCheckedId(selectedTagList))
            }
            "3" -> {
                paramMap["tag"] = NumberUtil.toLongSafeDefalutZero(getCheckedId(selectedTagList))
            }
        }
        mPosition?.let {
            mCallback?.onClick(it, EVENT_LOAD_TASK)
        }
    }

    /**
     * Returns the id of the first checked tag as a string, or "" when no tag is checked.
     */
    private fun getCheckedId(list: MutableList<TaskTagItem>): String {
        for (tagItem in list) {
            if (tagItem.isChecked) {
                return "" + tagItem.id
            }
        }
        return ""
    }

    private fun switchL2Pos(position: Int) {
        selectedTagList.forEach { item ->
            item.isChecked = selectedTagList.indexOf(item) == position
        }
        showL2TagList()
    }

    private fun showL1TagList() {
        // Same attach-once-then-notify pattern as the hot list.
        if (mBindView.rvL1Tag.adapter == null) {
            var linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvL1Tag.layoutManager = linearLayoutManager
            mBindView.rvL1Tag.adapter = mTaskL1TagAdapter
        } else {
            mTaskL1TagAdapter?.notifyDataSetChanged()
        }
    }

    private fun showL2TagList() {
        // mIsExpand picks the layout manager only on first attach. After that, switchTagView swaps
        // it directly.
        if (mBindView.rvL2Tag.adapter == null) {
            if (mIsExpand) {
                mBindView.rvL2Tag.layoutManager = glm
            } else {
                mBindView.rvL2Tag.layoutManager = llm
            }
            mBindView.rvL2Tag.adapter = mTaskL2TagAdapter
        } else {
            mTaskL2TagAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Created once and cached, so toggling the fold state reuses the same instance.
     */
    private val llm: LinearLayoutManager
        get() {
            if (mLlm == null) {
                mLlm = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            }
            return mLlm!!
        }

    private val glm: GridLayoutManager
        get() {
            if (mGlm == null) {
                // Each row has 25 spans. Names of up to 4 characters take 6 spans, so four fit per
                // row. A longer name takes one extra span per character past 4, capped at a full
                // row: a 7-character name takes 9 spans, and a 30-character name takes 25.
                mGlm = GridLayoutManager(mContext, 25)
                mGlm?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // A null name becomes the text "null", which is 4 characters long and so
                        // gets 6 spans.
                        var name = "" + selectedTagList[position].name
                        return if (name.length <= 4) {
                            6
                        } else {
                            minOf(6 + (name.length - 4), 25)
                        }
                    }
                }
            }
            return mGlm!!
        }

    /**
     * 全部标签列表点击“向下”箭头
     */
    private fun switchTagView(): Unit {
        // Expanded means grid layout with the arrow rotated 180 degrees. Collapsed means a
        // horizontal line with the arrow at 0 degrees. Only the layout manager changes; the
        // adapter and the data stay the same.
        mIsExpand = !mIsExpand
        if (mIsExpand) {
            mBindView.rvL2Tag.layoutManager = glm
            mBindView.ivFold.setRotation(180f)
        } else {
            mBindView.rvL2Tag.layoutManager = llm
            mBindView.ivFold.setRotation(0f)
        }
    }
}

/*
 * Shows a paged list of tasks for one category, whose id and name arrive as the "cid" and "cname"
 * intent extras. The base list activity drives the lifecycle hooks below. The presenter's
 * taskList() sends each request with paramMap and hands the page back through taskListSucc.
 * Refresh, load-more and adapter clicks differ only in the "lastIdx" cursor they put into paramMap
 * before that call. The adapter holds the same list and tag collections as this activity, so it
 * sees every change and only needs a notify to redraw.
 */
package com.evrobex.avatar.activity.task

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityTaskListBinding
import com.evrobex.avatar.iview.task.TaskListIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.model.vo.task.TaskTagVo
import com.evrobex.avatar.presenter.task.TaskListPresenter
import com.evrobex.avatar.recyclerview.adapter.TaskListAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil

class TaskListActivity : BaseListActivity(), TaskListPresenter, TaskListIView {

    lateinit var mBindView: ActivityTaskListBinding
    var mCid = ""
    private var mName = ""

    // 任务标签
    private val mTagMap: HashMap<String, MutableList<TaskTagItem>> by lazy { HashMap() }
    private val mTagL1List: MutableList<TaskTagVo> by lazy { ArrayList() }
    private val mSelectedTagList: MutableList<TaskTagItem> by lazy { ArrayList() }

    // 任务列表
    val mTaskList: MutableList<TaskListItem> by lazy { ArrayList() }
    private val mHotList: MutableList<TaskListItem> by lazy { ArrayList() }

    private val mTaskListAdapter: TaskListAdapter by lazy {
        // An adapter click clears the list and resets the cursor to 0 before fetching, so the
        // reply replaces the list instead of appending to it, the same as onRefresh.
        TaskListAdapter(mContext, mHotList, mTaskList, paramMap, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                YTLogger.d("TaskListAdapter---$eventName")
                mTaskList.clear()
                paramMap["lastIdx"] = 0
                paramMap["cid"] = NumberUtil.toLongSafeDefalutZero(mCid)
                this@TaskListActivity.taskList()
            }
        }, mTagMap, mTagL1List, mSelectedTagList)
    }

    override fun loadContentView(): ViewBinding {
        YTLogger.d("loadContentView---")
        mBindView = ActivityTaskListBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        YTLogger.d("pageStart---")
        mCid = intent.getStringExtra("cid").toString()
        mName = intent.getStringExtra("cname").toString()

        setLoadMode(true)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "${mName}任务"
        mBindView.includeTitleNormal.titleName.gravity = Gravity.LEFT
    }

    override fun requestData() {
        YTLogger.d("requestData---")
    }

    fun taskListSucc(data: PageBean<TaskListItem>) {
        data.list?.let {
            // The hot list is filled once, from the first reply with a non-empty list. For
            // example, if page one brings 10 items, later pages leave those 10 untouched.
            if (mHotList.size == 0) {
                mHotList.addAll(it)
            }
        }
        addData(data, mTaskList)
    }

    override fun showRecyclerView(rv: RecyclerView) {
        YTLogger.d("showRecyclerView---")
        // The first call sets up a vertical layout manager and the lazily built adapter. Later
        // calls only redraw, because the adapter already shares the lists.
        if (rv.adapter == null) {
            LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
                rv.layoutManager = this
                rv.adapter = mTaskListAdapter
            }
        } else {
            mTaskListAdapter.notifyDataSetChanged()
        }
    }

    override fun loadMore(position: Int) {
        // The request continues from mLastIndex, the cursor kept by the base class, so the next
        // page follows the last loaded one.
        paramMap["lastIdx"] = NumberUtil.toLongSafeDefalutZero(mLastIndex)
        paramMap["cid"] = NumberUtil.toLongSafeDefalutZero(mCid)
        taskList()
    }

    override fun onRefresh() {
        mTaskList.clear()
        paramMap["lastIdx"] = 0
        paramMap["cid"] = NumberUtil.toLongSafeDefalutZero(mCid)
        taskList()
    }
}

/*
 * Shows a two-column grid of hot tasks for the category id passed in the launching intent's "cid"
 * extra. pageStart stores that id, and both requestData and onRefresh call loadTaskList, which
 * puts the id into paramMap before taskList sends the request. taskListSucc replaces the list
 * contents with each response. The lazily built adapter over that list is attached on the first
 * showRecyclerView call and only notified on later calls. loadMore is empty, so no further pages
 * are requested.
 */
package com.evrobex.avatar.activity.task

import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityTaskHotListBinding
import com.evrobex.avatar.iview.task.TaskHotListIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.presenter.task.TaskHotListPresenter
import com.evrobex.avatar.recyclerview.adapter.TaskHotListAdapter
import com.evrobex.avatar.util.NumberUtil

class TaskHotListActivity : BaseListActivity(), TaskHotListPresenter, TaskHotListIView {
    lateinit var mBindView: ActivityTaskHotListBinding

    //item 数据
    private val mTaskList: MutableList<TaskListItem> by lazy {
        arrayListOf()
    }

    /**
     * Stays empty until pageStart runs.
     */
    private var mCid: String = ""

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskHotListBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // getStringExtra returns null when the extra is missing, and the string template turns
        // that into the text "null", which then goes to NumberUtil.toLongSafeDefalutZero in
        // loadTaskList.
        mCid = "${intent.getStringExtra("cid")}"
    }


    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "热门任务"
        mBindView.includeTitleNormal.titleName.gravity = Gravity.CENTER
    }

    override fun requestData() {
        loadTaskList()
    }



    private fun loadTaskList() {
        // Must be written before taskList so that the request carries the current cid.
        paramMap["cid"] = NumberUtil.toLongSafeDefalutZero(mCid)

        taskList()
    }


    fun taskListSucc(data: PageBean<TaskListItem>) {
        // Clearing first makes each response replace the list, so repeated refreshes do not stack
        // duplicate items.
        mTaskList.clear()
        data.lastIdx = "111"
        addData(data, mTaskList)
    }



    //====================================================
    //                  RecylerView
    //====================================================

    override fun showRecyclerView(rv: RecyclerView) {
        if(rv.adapter == null) {
            var staggeredGridLayoutManager = GridLayoutManager(mContext,2)
            // Every position takes one of the two spans, so each item fills half a row.
            staggeredGridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            })
            rv.layoutManager = staggeredGridLayoutManager
            rv.adapter = taskHotListAdapter
        }else {
            // Later calls keep the existing layout manager and only tell the adapter that
            // mTaskList has changed.
            taskHotListAdapter.notifyDataSetChanged()
        }
    }

    override fun loadMore(position: Int) {
    }

    override fun onRefresh() {
        loadTaskList()
    }


    private val taskHotListAdapter: TaskHotListAdapter by lazy {
        TaskHotListAdapter(mContext, mTaskList)
    }
}

/*
 * Shows a horizontal row of task-status filter tabs above a vertical, paged list of user task
 * records loaded from the network. Tapping a tab stores its type and clears the paging cursor.
 * Pull-to-refresh sets the cursor to "0", and load-more sends the lastIdx kept from the previous
 * response. A response replaces the list when the cursor is "" or "0" and appends otherwise. Both
 * RecyclerViews get their adapter on first display and are only notified after that.
 */
package com.evrobex.avatar.fragment.task

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.databinding.FragmentUserTaskRecordBinding
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.iteractor.avatar.task.TaskUserListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdpUserItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskTypeItem
import com.evrobex.avatar.model.vo.task.TaskUserRecordVo
import com.evrobex.avatar.recyclerview.adapter.user.TaskTypeAdapter
import com.evrobex.avatar.recyclerview.adapter.user.UserTaskStatusAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.task.TaskTagManager

class UserTaskRecordFragment : BaseFragment() {
    lateinit var mBindView: FragmentUserTaskRecordBinding
    /**
     * Type code of the selected tab; while it is "" no type parameter is sent, so records of every
     * type are requested.
     */
    var mSelected: String = ""
    /**
     * Paging cursor kept as text; "" or "0" makes the next successful response replace the list,
     * and any other value makes it append.
     */
    var mLastItem: String = "0"
    /**
     * Shared with the list adapter; pos holds the index of the selected tab.
     */
    val mHeaderVo: TaskUserRecordVo by lazy { TaskUserRecordVo(0) }
    val mTitleList: MutableList<TaskTypeItem> by lazy { ArrayList<TaskTypeItem>() }

    private val mTitleAdapter by lazy {
        TaskTypeAdapter(parentContext, mTitleList, object :
            RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // Selects only the tab whose index equals pos and clears every other one, so
                // tapping index 2 leaves a single selected tab and sets mSelected to "2".
                for (item in mTitleList) {
                    if (pos == mTitleList.indexOf(item)) {
                        item.mSelected = true
                        mSelected = item.type ?: ""
                        // Clearing the cursor makes the reload below replace the current records
                        // instead of appending to them.
                        mLastItem = ""
                    } else {
                        item.mSelected = false
                    }
                }
                mHeaderVo.pos = pos
                showTitleView()
                mBindView.srlRoot.autoRefresh()
                loadTaskUserList()
            }
        })
    }
    private val mUserStautsList: MutableList<AdpUserItem> by lazy { ArrayList<AdpUserItem>() }
    private val mUserTaskStatusAdapter by lazy {
        UserTaskStatusAdapter(parentContext, mUserStautsList, mHeaderVo)
    }

    override fun loadContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBindView = FragmentUserTaskRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // The first tab has type "" and starts selected, which matches mSelected's initial "" so
        // the first load is unfiltered.
        mTitleList.add(TaskTypeItem("全部", "", true))
        mTitleList.add(TaskTypeItem("待发布", "1"))
        mTitleList.add(TaskTypeItem("进行中", "2"))
        mTitleList.add(TaskTypeItem("已完成", "3"))
        TaskTagManager.getInstance().init(parentContext)
    }

    override fun initView() {
        mBindView.srlRoot.setOnRefreshListener {
            mLastItem = "0"
            // Load-more may have been switched off by an earlier end-of-list response, so a
            // refresh turns it back on.
            mBindView.srlRoot.setEnableLoadMore(true)
            loadTaskUserList()
            mBindView.srlRoot.finishRefresh(1000)
        }
        mBindView.srlRoot.setOnLoadMoreListener {
            loadTaskUserList()
            mBindView.srlRoot.finishLoadMore(1000)
        }
        showTitleView()
    }

    override fun requestData() {
        loadTaskUserList()
    }

    fun loadTaskUserList() {
        // The shared parameter map is cleared so a type from an earlier tab is not sent after
        // switching to the unfiltered tab.
        paramMap.clear()
        if (mSelected != "") {
            paramMap["type"] = NumberUtil.toIntSafeDefalutZero(mSelected)
        }
        paramMap["lastIdx"] = NumberUtil.toLongSafeDefalutZero(mLastItem)
        TaskUserListIteractor().conn(
            parentContext,
            paramMap,
            object : NetAction<PageBean<AdpUserItem>>() {
                override fun succ(data: PageBean<AdpUserItem>?) {
                    data?.let {
                        taskUserListSucc(data)
                    }
                }

                // Failures are ignored, so the list and cursor stay as they were.
                override fun fail(code: Int, message: String) {

                }
            })
    }

    private fun taskUserListSucc(data: PageBean<AdpUserItem>) {
        if (null != data.list) {
            // With cursor "0" a response of 20 records replaces the list; with cursor "40" the
            // same response is appended after the existing records.
            if (mLastItem == "" || mLastItem == "0") {
                mUserStautsList.clear()
            }
            mUserStautsList.addAll(data.list)
            // The server's lastIdx becomes the next cursor, so a lastIdx of 40 makes the next
            // load-more send 40.
            mLastItem = "" + data.lastIdx
            // 达到底部了
            if (data.isEnd == true) {
                mBindView.srlRoot.setEnableLoadMore(false)
            }
        }
        // The list is redrawn even when the response carried no list.
        showListView()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showTitleView() {
        // The first call attaches the layout manager and adapter; later calls only tell the
        // adapter that the selection changed.
        if (mBindView.rvTitleContainer.adapter == null) {
            val laym =
                LinearLayoutManager(parentContext).apply {
                    this.orientation = LinearLayoutManager.HORIZONTAL
                }
            mBindView.rvTitleContainer.layoutManager = laym
            mBindView.rvTitleContainer.adapter = mTitleAdapter
        } else {
            mTitleAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showListView() {
        if (mBindView.rvListContainer.adapter == null) {
            val laym =
                LinearLayoutManager(parentContext).apply {
                    this.orientation = LinearLayoutManager.VERTICAL
                }
            mBindView.rvListContainer.layoutManager = laym
            mBindView.rvListContainer.adapter = mUserTaskStatusAdapter
        } else {
            mUserTaskStatusAdapter.notifyDataSetChanged()
        }
    }
}

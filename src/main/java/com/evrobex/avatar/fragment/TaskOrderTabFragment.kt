/*
 * Shows the signed-in user's task orders as a paged list, filtered by status tabs that carry
 * counts. Pull-to-refresh, load-more and tab clicks share two fields: mLastIdx, the paging cursor,
 * where "0" means the first page; and mStatus, the selected tab's status id. userOrderListSucc
 * replaces or extends mOrderList, and userRedsSucc rebuilds mTabList with counts. The fragment
 * registers itself for third-party share results in pageStart and unregisters in onDestroy, so
 * those two calls must stay paired.
 */
package com.evrobex.avatar.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.databinding.FragmentTaskOrderTabBinding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.iview.task.v2.TaskOrderTabIView
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.bean.AdplanUserRedsBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.enum_.PlatformType
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.presenter.fg.TaskOrderTabPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2OrderHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2OrderTabHolder
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.OnThirdPlatShareListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import com.ralrenex.common.util.T

class TaskOrderTabFragment :
    BaseTabFragment(),
    TaskOrderTabIView,
    TaskOrderTabPresenter,
    OnThirdPlatShareListener {
    lateinit var mBindView: FragmentTaskOrderTabBinding

    override fun loadContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        mBindView = FragmentTaskOrderTabBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Each tab's second argument is its status id, which clickTab copies into mStatus; only
        // the first tab starts checked.
        mTabList.add(TabVo("全部", "0", true))
        mTabList.add(TabVo("待完成", "1", false))
        mTabList.add(TabVo("待审核", "7", false))
        mTabList.add(TabVo("任务中", "8", false))
        mTabList.add(TabVo("待结算", "4", false))
        mTabList.add(TabVo("已结算", "5", false))
        mTabList.add(TabVo("任务失败", "-2", false))
        TaskThirdShareManager.getInstance().addOnLoginListener(this)
    }

    override fun initView() {
        // Resetting the cursor to "0" makes userOrderListSucc clear the list instead of appending;
        // the spinner closes after 1000 ms whatever the request does.
        mBindView.srlLayout.setOnRefreshListener {
            mLastIdx = "0"
            loadUserOrderList()
            mBindView.srlLayout.finishRefresh(1000)
        }
        // Load-more keeps the current cursor, so the next page continues from the last server
        // lastIdx.
        mBindView.srlLayout.setOnLoadMoreListener {
            loadUserOrderList()
            mBindView.srlLayout.finishLoadMore(1000)
        }
    }

    override fun requestData() {
        showTabView()
        // Guests see only the tabs, with no order or count requests.
        if (UserManager.getInstance().isLogin()) {
            loadUserOrderList()
            loadUserReds()
        }
    }

    fun userRedsSucc(data: AdplanUserRedsBean) {
        // A null list leaves the current tabs and their counts untouched.
        if (data.list == null) return
        // The tabs are rebuilt from defaults, so statuses missing from the data keep count 0 and
        // the check mark returns to the first tab.
        mTabList.clear()
        mTabList.add(TabVo("全部", "0", true))
        mTabList.add(TabVo("待完成", "1", false))
        mTabList.add(TabVo("待审核", "7", false))
        mTabList.add(TabVo("任务中", "8", false))
        mTabList.add(TabVo("待结算", "4", false))
        mTabList.add(TabVo("已结算", "5", false))
        mTabList.add(TabVo("任务失败", "-2", false))
        data.list?.forEach {
            mTabList.forEach { taskChildInfo ->
                if (taskChildInfo.id == it.status) {
                    taskChildInfo.count = it.red ?: 0
                }
            }
        }
        showTabView()
    }

    fun userOrderListSucc(data: PageBean<AdplanUserOrderItem>) {
        // A first-page cursor means fresh results, so old rows are dropped before adding.
        if (mLastIdx == "0" || mLastIdx == "0L") {
            mOrderList.clear()
        }
        data.list?.let { mOrderList.addAll(it) }
        mLastIdx = "${data.lastIdx}"
        // Load-more stays enabled unless isEnd is exactly true; null counts as not ended.
        mBindView.srlLayout.setEnableLoadMore(!(data.isEnd == true))
        showOrderView()
    }

    val mTabList: MutableList<TabVo> by lazy { arrayListOf() }
    private var mLastPos: Int = -1
    val mTabAdapter: CommAdapter<TabVo> by lazy {
        object : CommAdapter<TabVo>(parentContext, mTabList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // clickTab must run first, because it resets the cursor and sets mStatus before
                // the reload.
                clickTab(pos)
                this@TaskOrderTabFragment.loadUserOrderList()
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2OrderTabHolder(parentContext, parent)
            }
        }
    }

    private val mOrderList: MutableList<AdplanUserOrderItem> by lazy { arrayListOf() }
    val mOrderAdapter: CommPlusAdapter<AdplanUserOrderItem> by lazy {
        object : CommPlusAdapter<AdplanUserOrderItem>(parentContext, mOrderList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2OrderHolder(parentContext, parent)
            }

            override fun createBlankHolder(parent: ViewGroup): BaseHolder {
                return CommBlankV2Holder(parentContext, parent, "暂无记录")
            }
        }
    }

    /**
     * Checks only the tab at pos, sets the filter from its id and resets paging to the first page.
     */
    private fun clickTab(pos: Int) {
        mTabList.forEach {
            if (pos == mTabList.indexOf(it)) {
                mLastIdx = "0"
                mStatus = mTabList[pos].id
                it.isChecked = true
            } else {
                it.isChecked = false
            }
        }
        try {
            // Scrolls one past the clicked tab in the direction of travel so its neighbour shows.
            // mLastPos starts at -1, so the first click always counts as rightward; clicking pos 0
            // moving left asks for -1, and the catch only logs any error.
            if (pos >= mLastPos) {
                mBindView.rvTab.scrollToPosition(pos + 1)
            } else {
                mBindView.rvTab.scrollToPosition(pos - 1)
            }
        } catch (e: Exception) {
            BuglyLogger.e(e.message.toString())
        }
        showTabView()
        mLastPos = pos
    }

    /**
     * Paging cursor sent with each order request; "0" requests the first page.
     */
    var mLastIdx: String = "0"
    /**
     * Status id of the selected tab, matching a TabVo id.
     */
    var mStatus: String = "0"

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskThirdShareManager.getInstance().removeLoginListener(this)
    }

    fun autoRefresh() {
        YTLogger.d("autoRefresh----")
        // Resets to the first page and status "0" without changing which tab is checked.
        mLastIdx = "0"
        mStatus = "0"
        loadUserReds()
        loadUserOrderList()
    }

    fun onReLogin() {
        YTLogger.d("onReLogin----")
        mLastIdx = "0"
        mStatus = "0"
        loadUserReds()
        loadUserOrderList()
    }

    override fun onShareSucc(code: Int, message: String, channelCode: String) {
        // Reacts only to the DY channel, and only code 0 shows a toast; other codes stay silent.
        if (channelCode == PlatformType.DY.platformCode) {
            if (code == 0) {
                T.showMessage("任务发布成功")
            }
        }
    }

    /**
     * Share failures are ignored.
     */
    override fun onShareFail(
        message: String,
        channelCode: String
    ) {
    }
}

/*
 * A leaderboard page with a row of four rank type tabs above a list of rank entries. pageStart
 * fills the tabs with the first one checked; requestData shows them and loads the first type.
 * Tapping a tab calls clickSwitchRankType, which moves the check mark, scrolls the tab row, stores
 * the index in mLastPos and loads that type, and pull to refresh reloads the type at mLastPos.
 * rankBrandSucc replaces mRankList with a received page and redraws it. mTypeTitleList and
 * mTypeList are matched by index, so both must keep the same four entries in the same order.
 */
package com.evrobex.avatar.fragment.task

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.databinding.FragmentTaskV2RankBinding
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.iview.fg.task.TaskRankIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.RankBrandBean
import com.evrobex.avatar.model.vo.comm.TabVo
import com.evrobex.avatar.presenter.fg.task.TaskRankPersenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.task.v2.TaskRankAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskRankTypeHolder
import com.evrobex.avatar.util.tools.GdUtil

class TaskRankFragment : BaseFragment(), TaskRankIView, TaskRankPersenter {

    /**
     * Request keys; each index matches the tab label added at the same position in pageStart.
     */
    private val mTypeTitleList:List<String> by lazy {
        mutableListOf("brand", "income", "invite", "cashout")
    }
    private val mRankList:MutableList<Any>by lazy { ArrayList() }
    val mTypeList:MutableList<TabVo> by lazy { ArrayList() }
    val mTypeAdpter: CommAdapter<TabVo> by lazy {
        object :CommAdapter<TabVo>(parentContext,mTypeList,object :RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {
                clickSwitchRankType(pos)
            }
        }){
            override fun createHolder(parent: ViewGroup): BaseHolder {
               return TaskRankTypeHolder(parentContext,parent)
            }
        }
    }
    val mRankAdpter: TaskRankAdapter by lazy {
        TaskRankAdapter(parentContext,mRankList,object :RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {

            }
        })
    }
    lateinit var mBindView:FragmentTaskV2RankBinding

    /**
     * Index of the selected tab; starts at 0 to match the tab checked in pageStart.
     */
    var mLastPos =0

    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentTaskV2RankBinding.inflate(inflater)
        return mBindView
    }

    override fun pageStart() {
        mTypeList.add(TabVo("品牌榜","",true))
        mTypeList.add(TabVo("收益榜","",false))
        mTypeList.add(TabVo("邀请榜","",false))
        mTypeList.add(TabVo("提现榜","",false))
    }

    override fun initView() {
        mBindView.ivBgColor.setBackground(GdUtil.gdTaskRankBgColor())

        mBindView.srlRoot.setEnableLoadMore(false)
        mBindView.srlRoot.setOnRefreshListener { refreshLayout ->
            loadData(mTypeTitleList[mLastPos])
            // Ends the refresh animation with a fixed 500 ms delay instead of waiting here for the
            // load.
            mBindView.srlRoot.finishRefresh(500)
        }
    }

    override fun requestData() {
        showTypeList()
        loadData(mTypeTitleList[0])
    }

    /**
     * Replaces rather than appends; a null list leaves the rank list empty.
     */
    fun rankBrandSucc(data: PageBean<RankBrandBean>){
        mRankList.clear()
        data.list?.let { mRankList.addAll(it) }
        showRankList()
    }

    /**
     * 切换排行榜类别
     * */
    internal fun clickSwitchRankType(pos:Int){
        val title =mTypeTitleList[pos]
        // Checks the tab whose index equals pos and unchecks all others.
        mTypeList.forEach {
            it.isChecked = mTypeList.indexOf(it) ==pos
        }
        // Scrolls one step past the chosen tab in the direction of travel so its neighbour shows:
        // going from 0 to 2 scrolls to 3, and going from 2 to 1 scrolls to 0.
        if(mLastPos<pos){
            mBindView.rvRankType.scrollToPosition(pos+1)
        }else{
            mBindView.rvRankType.scrollToPosition(pos-1)
        }
        // Stored before loading so that a later refresh reloads this type.
        mLastPos =pos
        loadData(title)
        showTypeList()

    }


}

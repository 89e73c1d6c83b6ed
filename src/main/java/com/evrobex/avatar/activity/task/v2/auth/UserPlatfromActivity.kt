/*
 * Displays the user's bound platform accounts in a refreshable list and routes taps on each row to
 * that account's home screen or to a recheck flow. Loading starts through loadBindChannels on
 * every resume and on pull-to-refresh, and bindChannelsSucc replaces the contents of mPlatList and
 * then calls showList. The adapter holds mPlatList itself, so the list is only ever changed in
 * place. Header buttons open the add-account dialog or the record screen.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityUserPlatformBinding
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.iview.task.v2.auth.UserPlatfromIView
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.task.v2.auth.UserPlatfromPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.UserPlatAccountHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.TaskPlatUtil

/**
 * 绑定账号
 *
 */
class UserPlatfromActivity : BaseActivity(), UserPlatfromPresenter , UserPlatfromIView {

    /**
     * Assigned in loadContentView, so the later lifecycle hooks and click handlers can use it.
     */
    lateinit var mBindView: ActivityUserPlatformBinding

    // 数据
    val mPlatList: MutableList<BindChannelsItem> by lazy { mutableListOf() }
    /**
     * Built lazily around the same mPlatList instance, so clearing or filling that list changes
     * what the adapter shows; mContext must be ready the first time this is read.
     */
    val mPlatAdapter: CommPlusAdapter<BindChannelsItem> by lazy {
        object: CommPlusAdapter<BindChannelsItem>(mContext, mPlatList,
            object :RvEventCallback{
                override fun onClick(pos: Int, eventName: String) {
                    // Event names come from UserPlatAccountHolder; any other name is ignored.
                    when(eventName){
                        UserPlatAccountHolder.EVENT_OPEN_HOME -> {
                            clickOpenHome(pos)
                        }
                        UserPlatAccountHolder.EVENT_RECHECK -> {
                            clickRecheck(pos)
                        }
                    }
                }
            }) {

            override fun createHolder(parent: ViewGroup): BaseHolder {
                return UserPlatAccountHolder(mContext, parent)
            }

            override fun createBlankHolder(parent: ViewGroup): BaseHolder {
                // Row used for the empty state, with a prompt to add an account.
                return CommBlankV2Holder(mContext, parent, "暂无账号，快去添加吧~")
            }
        }
    }


   override fun loadContentView(): ViewBinding {
        mBindView = ActivityUserPlatformBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun requestData() {
    }

    override fun pageStart() {
        // 标题
        mBindView.includeTitleNormal.titleName.text = "我的账号"
    }

    override fun initView() {
        // Logs StrUtil.formatAccountNum output for fixed sample strings; nothing else depends on
        // these calls.
        YTLogger.d("88888888---" + StrUtil.formatAccountNum( "88888888"))
        YTLogger.d("99999999---" + StrUtil.formatAccountNum( "99999999"))
        YTLogger.d("9999999---" + StrUtil.formatAccountNum( "9999999"))
        YTLogger.d("99999---" + StrUtil.formatAccountNum( "9999999"))
        YTLogger.d("100000001---" + StrUtil.formatAccountNum( "100000001"))
        YTLogger.d("800000---" + StrUtil.formatAccountNum( "800000"))

        // 添加点击
        mBindView.zztvAddAccount.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                clickAdd()
            }
        })
        // 记录
        mBindView.tvRecord.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                clickToRecord()
            }
        })
        // 下拉刷新
        mBindView.srlLayout.setOnRefreshListener {
            loadBindChannels()
            // Closes the refresh indicator after a 1000 ms delay, whether or not loadBindChannels
            // has delivered data by then.
            mBindView.srlLayout.finishRefresh(1000)
        }
        // 上拉加载
        mBindView.srlLayout.setOnLoadMoreListener {
        }
        // Load-more is turned off, so the empty listener above never fires.
        mBindView.srlLayout.setEnableLoadMore(false)
    }


    // 点击添加平台账号
    private fun clickAdd(){
        TaskDialogUtil.showTaskV2AddPlatformDialog(mContext)
    }

    // 点击打开首页
    private fun clickOpenHome(pos: Int){
        // pos must be a valid index into mPlatList, or this throws.
        val item = mPlatList[pos]
        val bundle = Intent(mContext, PlatAccountHomeActivity::class.java)
        // The receiving screen reads the id under this exact key.
        bundle.putExtra("iUPlatformId", item.uPlatformId)
        startActivity(bundle)
    }

    // 点击复查状态
    private fun clickRecheck(pos: Int){
        val item = mPlatList[pos]
        val bundle = Bundle()
        // This key differs from the one used for the home screen, so it must match whatever the
        // add-platform flow reads.
        bundle.putString("iUserPlatfromId", item.uPlatformId)
        // The platform value is turned into a string to choose the add-account flow.
        TaskPlatUtil.toAddPlatformAccount(mContext, "${item.platform}", bundle)
    }

    // 跳转记录
    private fun clickToRecord(){
        val bundle = Intent(mContext, PlatformRecordActivity::class.java)
        startActivity(bundle)
    }


    // 显示数据
    fun bindChannelsSucc(data: PageBean<BindChannelsItem>) {
        // The list is cleared first so that a null data.list leaves it empty instead of keeping
        // old rows.
        mPlatList.clear()
        data.list?.let {
            mPlatList.addAll(it)
        }
        showList()
    }

    /**
     * Reloading here refreshes the list after the user comes back from the add, recheck, home or
     * record screens.
     */
    override fun onResume() {
        super.onResume()

        // 请求列表
        loadBindChannels()
    }
}

/*
 * Shows a paged list of platform account authentication records. loadContentView must run first,
 * because it sets the lateinit mBindView that initView, requestData and showRecordView read.
 * initView wires the smart layout's refresh and load-more through mPageVo to loadAuthRecord.
 * authRecordSucc takes a loaded page, passes it with the shared mRecordList to mPageVo, then
 * redraws the list.
 */
package com.evrobex.avatar.activity.task.v2.auth

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityPlatformRecordBinding
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskAuthRecordItem
import com.evrobex.avatar.model.vo.comm.PageVo
import com.evrobex.avatar.presenter.task.v2.auth.PlatformRecordPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.PlatformRecordHolder

/**
 * 平台账号认证记录
 */
class PlatformRecordActivity : BaseActivity(),
    PlatformRecordPresenter {

    private lateinit var mBindView: ActivityPlatformRecordBinding

    /**
     * The adapter is built over this same list object, so any change to it appears once the
     * adapter is notified.
     */
    private val mRecordList : MutableList<TaskAuthRecordItem> by lazy { arrayListOf() }
    private val mRecordAdapter  by lazy {
        object : CommPlusAdapter<TaskAuthRecordItem>(mContext,mRecordList,null){
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return PlatformRecordHolder(mContext, parent)
            }
        }
    }


    /**
     * One PageVo holds the paging state used by refresh, load-more and authRecordSucc alike.
     */
    val mPageVo  by lazy { PageVo() }
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityPlatformRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "认证记录"

        mPageVo.initListener(mBindView.includeSmartlayoutNormal.srlRoot,object : PageVo.OnSmartLayoutChangeListener {
            override fun onRefresh() {
                // Refresh and load-more both call the same loader.
                PlatformRecordPresenter@ this@PlatformRecordActivity.loadAuthRecord()
            }

            override fun onLoadMore() {
                PlatformRecordPresenter@ this@PlatformRecordActivity.loadAuthRecord()
            }

        })

    }

    override fun requestData() {
        PlatformRecordPresenter@ this@PlatformRecordActivity.loadAuthRecord()
        // Attaches the adapter right away, so the list is set up while mRecordList may still be
        // empty.
        showRecordView()
    }

    override fun pageStart() {

    }

    fun authRecordSucc(data: PageBean<TaskAuthRecordItem>) {
        mPageVo.addData(data,mRecordList)
        showRecordView()
    }

    /**
     * 展示认证记录
     */
    private fun showRecordView(){
        val rvContainer = mBindView.includeSmartlayoutNormal.rvContainer
        // A null adapter marks the first call: the vertical layout manager and adapter are set
        // once, and later calls only notify the existing adapter.
        if (rvContainer.adapter == null) {
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rvContainer.layoutManager = layoutManager
            rvContainer.adapter = mRecordAdapter
        } else {
            mRecordAdapter.notifyDataSetChanged()
        }
    }

}

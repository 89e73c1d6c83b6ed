/*
 * Shows a paged, vertically scrolling task list filtered by a search string read from the
 * launching intent. The refresh callback, the load-more callback and the initial data request all
 * call the same loader with that string. Results arrive in adplanListSucc, are merged into the
 * shared item list through mPageVo, and then the adapter, which holds that same list, is attached
 * or notified.
 */
package com.evrobex.avatar.activity.task.v2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskV2PrivateBinding
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.comm.PageVo
import com.evrobex.avatar.presenter.task.v2.auth.TaskV2PrivatePresenter
import com.evrobex.avatar.util.PageUtil

/**
 * 专属任务列表
 */
class TaskV2PrivateActivity : BaseActivity() ,TaskV2PrivatePresenter {

    /**
     * lateinit: initView and showListView read it, so loadContentView must have run before either
     * of them.
     */
    private lateinit var mBindView: ActivityTaskV2PrivateBinding

    private var mSearchStr: String = ""

    /**
     * 分页控制器
     */
    val mPageVo: PageVo by lazy{ PageVo() }

    /**
     * 任务列表
     */
    private val mAplanItemList: MutableList<AplanListItem> by lazy { mutableListOf() }

    /**
     * Lazy, so the adapter is built on the first showListView call. It wraps mAplanItemList by
     * reference, so later additions show up after notifyDataSetChanged.
     */
    private val mPageAdpter: TaskV2PrivateAdapter by lazy{
        TaskV2PrivateAdapter(this,mContext,mAplanItemList)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskV2PrivateBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mSearchStr = ""+PageUtil.getStringExtra("iSearchStr" ,intent)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "专属任务"

        mPageVo.initListener(mBindView.includeSmartlayoutNormal.srlRoot,
            object : PageVo.OnSmartLayoutChangeListener {
                override fun onLoadMore() {
                    this@TaskV2PrivateActivity.loadAdplanList(mSearchStr)
                }

                override fun onRefresh() {
                    this@TaskV2PrivateActivity.loadAdplanList(mSearchStr)
                }
            })
    }

    override fun requestData() {
        this@TaskV2PrivateActivity.loadAdplanList(mSearchStr)
    }

    /**
     * 分页任务加载成功，追加数据并刷新列表
     */
    fun adplanListSucc(data: PageBean<AplanListItem>){
        mPageVo.addData(data, mAplanItemList)
        showListView()
    }

    fun showListView(){
        // A null adapter means this is the first successful load, so the layout manager and
        // adapter are set only once; later loads just notify.
        if(mBindView.includeSmartlayoutNormal.rvContainer.adapter == null){
            mBindView.includeSmartlayoutNormal.rvContainer.layoutManager =
                LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            mBindView.includeSmartlayoutNormal.rvContainer.adapter = mPageAdpter
        }else{
            mPageAdpter.notifyDataSetChanged()
        }
    }

}

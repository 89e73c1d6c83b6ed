/*
 * Shows a refreshable, paged list of ad plans under a search bar and a city selector, in a
 * fragment that also acts as its own presenter and view. initView wires the search bar, the
 * position view and the pull-to-refresh layout. requestData then starts both loads. Results come
 * back through adplanListSucc and brandHomeSucc. The fragment registers with TaskPositionManager
 * in pageStart and unregisters in onDestroy, so a city change while it lives resets paging and
 * reloads the list.
 */
package com.evrobex.avatar.fragment.task

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.task.TaskPositionActivity
import com.evrobex.avatar.activity.task.v2.TaskV2SearchActivity
import com.evrobex.avatar.databinding.FragmentTaskV2NewBinding
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.iview.fg.task.TaskV2NewIView
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.comm.PageVo
import com.evrobex.avatar.presenter.fg.task.TaskV2NewPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHolder
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.view.component.group.YtSearchView

class TaskV2NewFragment :
    BaseFragment(),
    TaskV2NewIView,
    TaskV2NewPresenter,
    TaskPositionManager.OnPositionChangeListener {

    /**
     * Assigned in loadContentView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBindView: FragmentTaskV2NewBinding

    val mPageVo: PageVo by lazy {
        PageVo()
    }

    /**
     * Rebuilt on each brand result and handed to the search bar as its rotating hint texts.
     */
    val mBrandList: MutableList<String> by lazy {
        arrayListOf()
    }

    val mAplanItemList: MutableList<AplanListItem> by lazy {
        arrayListOf()
    }


    /**
     * The adapter holds the same mAplanItemList instance that adplanListSucc fills through
     * mPageVo, so changes to that list are what it displays.
     */
    val mPageAdpter: CommPlusAdapter<AplanListItem> by lazy {
        object :
            CommPlusAdapter<AplanListItem>(
                parentContext,
                mAplanItemList,
                null
            ) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2HomeHolder(parentContext, false, parent)
            }
        }
    }

    override fun loadContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Uses the fragment's own layoutInflater rather than the passed inflater, and attaches to
        // no container.
        mBindView = FragmentTaskV2NewBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Paired with removeListener in onDestroy so the manager does not keep calling a destroyed
        // fragment.
        TaskPositionManager.getInstance().addListener(this)
    }

    override fun initView() {
        // 初始化头部
        mBindView.ysSearch.run {
            this.isShowScroll(true)
            startScroll()
            canInput(false)
            setOnSeachChangeListener(object : YtSearchView.OnSeachChangeListener{
                override fun onSearchClick(searchString: String, hintTxt: String) {
                    // Input is disabled by canInput(false), so the current hint text, not typed
                    // text, is passed on as the search term.
                    clickToSearch(hintTxt)
                }

                override fun onTextChange(searchString: String?) {
                }
            })
        }
        updatePositionView()
        mBindView.YtPositionView.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                clickToPosition()
            }
        })

        // Both load-more and refresh call the same loader; telling the two apart is left to
        // mPageVo.
        mPageVo.initListener(
            mBindView.includeSmartlayoutNormal.srlRoot,
            object : PageVo.OnSmartLayoutChangeListener {

                override fun onLoadMore() {
                    this@TaskV2NewFragment.loadAdplanList()
                }

                override fun onRefresh() {
                    this@TaskV2NewFragment.loadAdplanList()
                }
            }
        )
    }

    override fun requestData() {
        loadAdplanList()
        loadBrandHome()
    }

    fun adplanListSucc(data: PageBean<AplanListItem>) {
        // mPageVo merges the page into mAplanItemList before showPageList is called.
        mPageVo.addData(data, mAplanItemList)
        showPageList()
    }


    fun brandHomeSucc(data: PageBean<AplanListLiteItem>) {
        mBrandList.clear()
        data.list?.forEach {
            // A null brand name becomes an empty string, so the hint list keeps one entry per
            // returned item.
            mBrandList.add(it.brandName ?: "")
        }
        mBindView.ysSearch.setHint(mBrandList)
        // Scrolling is restarted so the newly set hints are rotated.
        mBindView.ysSearch.startScroll()
    }

    private fun clickToSearch(hintStr: String) {
        var intent = Intent(parentContext, TaskV2SearchActivity::class.java)
        intent.putExtra("iSearchStr", hintStr)
        parentContext.startActivity(intent)
    }

    private fun clickToPosition() {
        var intent = Intent(parentContext, TaskPositionActivity::class.java)
        parentContext.startActivity(intent)
    }

    private fun updatePositionView(){
        var etPosition = TaskPositionManager.getInstance().getSelectedCity()
        // A blank city falls back to a fixed label instead of an empty position view.
        if (StrUtil.isBlank(etPosition)){
            mBindView.YtPositionView.setPosition("全国")
        }else{
            mBindView.YtPositionView.setPosition(etPosition!!)
        }
    }

    override fun onPositionChange() {
        updatePositionView()
        // refreshData runs before the reload so the new city's list is requested with the paging
        // state it sets.
        mPageVo.refreshData()
        this@TaskV2NewFragment.loadAdplanList()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the hint scroll each time the fragment becomes visible again.
        mBindView.ysSearch.startScroll()
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskPositionManager.getInstance().removeListener(this)
    }
}

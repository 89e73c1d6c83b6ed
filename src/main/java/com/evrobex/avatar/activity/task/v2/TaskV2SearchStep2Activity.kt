/*
 * Shows a second search step that lists plan items matching a search string passed in through the
 * launch intent. pageStart stores the string, initView prefills the search box and wires the back,
 * text-clear and pull-to-refresh handlers, and requestData starts the first load through
 * loadAdplanList. Results come back in adplanListSucc, where mPageVo merges the page into
 * mAplanItemList and showListView attaches or refreshes the adapter that reads that same list.
 * Leaving sets a result code from TaskV2SearchActivity so the caller can react.
 */
package com.evrobex.avatar.activity.task.v2

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.databinding.ActivityTaskV2SearchStep2Binding
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.comm.PageVo
import com.evrobex.avatar.presenter.task.v2.auth.TaskV2SearchStep2Presenter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHolder
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.view.component.group.YtSearchView

class TaskV2SearchStep2Activity : BaseActivity(), TaskV2SearchStep2Presenter {


    private lateinit var mBindView: ActivityTaskV2SearchStep2Binding

    /**
     * Set in pageStart and read by initView, requestData and every refresh or load-more, so the
     * whole page works on this one string.
     */
    private var mSearchStr: String = ""
    /**
     * Holds the paging state that initView binds to the refresh layout.
     */
    val mPageVo: PageVo by lazy {
        PageVo()
    }

    private val mAplanItemList: MutableList<AplanListItem> by lazy {
        ArrayList()
    }

    /**
     * Lazy, so it is built on the first showListView call; it wraps mAplanItemList itself, which
     * is why later data changes only need a notify.
     */
    private val mPageAdpter by lazy {
        object : CommPlusAdapter<AplanListItem>(mContext, mAplanItemList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskV2HomeHolder(this@TaskV2SearchStep2Activity.mContext, false, parent)
            }

            override fun createBlankHolder(parent: ViewGroup): BaseHolder {
                return CommBlankV2Holder(this@TaskV2SearchStep2Activity.mContext, parent, "当前搜索无结果")
            }
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskV2SearchStep2Binding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mSearchStr = "" + PageUtil.getStringExtra("iSearchStr", intent)
    }

    override fun initView() {
        mBindView.titleBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View?) {
                // CODE_FINISH marks a plain back press, while clearing the search text
                // finishes with CODE_CLEAR, so the caller can tell the two apart.
                this@TaskV2SearchStep2Activity.setResult(TaskV2SearchActivity.CODE_FINISH)
                finish()
            }
        })

        mBindView.ytSearch.canInput(true)
        // The text is set before the change listener below is attached, so this prefill cannot
        // trigger the clear-and-finish path.
        mBindView.ytSearch.setInputTxt(mSearchStr)
        mBindView.ytSearch.setOnSeachChangeListener(object : YtSearchView.OnSeachChangeListener {
            override fun onTextChange(searchString: String?) {
                // Clearing the search text returns to the previous step
                if (searchString.isNullOrEmpty()) {
                    this@TaskV2SearchStep2Activity.setResult(TaskV2SearchActivity.CODE_CLEAR)
                    finish()
                }

            }

            override fun onSearchClick(searchString: String, hintTxt: String) {
            }
        })

        // Refresh and load-more both call the same loader with the stored search string; telling
        // the first page from the next one is left to mPageVo.
        mPageVo.initListener(
            mBindView.includeSmartlayoutNormal.srlRoot,
            object : PageVo.OnSmartLayoutChangeListener {
                override fun onLoadMore() {
                    this@TaskV2SearchStep2Activity.loadAdplanList(mSearchStr)
                }

                override fun onRefresh() {
                    this@TaskV2SearchStep2Activity.loadAdplanList(mSearchStr)
                }

            })
    }

    override fun requestData() {
        loadAdplanList(mSearchStr)
    }

    fun adplanListSucc(data: PageBean<AplanListItem>) {
        // addData receives the same list the adapter holds, so the adapter shows whatever it
        // writes there.
        mPageVo.addData(data, mAplanItemList)
        showListView()
    }

    /**
     * The adapter check attaches the layout manager and adapter only once; later calls just redraw
     * from the list.
     */
    fun showListView() {
        if (mBindView.includeSmartlayoutNormal.rvContainer.adapter == null) {
            var linearLayoutManager = LinearLayoutManager(mContext)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView.includeSmartlayoutNormal.rvContainer.layoutManager = linearLayoutManager
            mBindView.includeSmartlayoutNormal.rvContainer.adapter = mPageAdpter
        } else {
            mPageAdpter.notifyDataSetChanged()
        }

    }
}

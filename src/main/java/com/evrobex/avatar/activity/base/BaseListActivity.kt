/*
 * Hosts a paged, pull-to-refresh list inside the subclass layout's flContainer. On the first
 * onResume it inflates view_page_list and registers the refresh and load-more listeners. Those
 * listeners reset or advance the cursor (mLastIndex) or page number (mPageIndex) and then call the
 * subclass's onRefresh or loadMore. The subclass fetches the data and passes each response to
 * addData, which merges it into the list, switches between the blank view and the list, and
 * notifies the adapter. Methods that touch mBindRView work only after that first onResume, because
 * the lateinit binding is unset before it.
 */
package com.evrobex.avatar.activity.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.ViewPageListBinding
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.exception.ViewNullException

/**
 * 需要显示分页列表的Activity可以继承于此类，
 * 统一处理下拉刷新，加载更多，空白页面等逻辑
 */
abstract class BaseListActivity : BaseActivity() {
    /**
     * 使用默认布局的布局视图，刷新与加载
     */
    private lateinit var mBindRView: ViewPageListBinding

    /**
     * 是否已初始化RecyclerView的标识位
     */
    private var mHasInited = false

    /**
     * 请求的页码
     */
    private var mPageIndex: Int = 0

    /**
     * 懒加载（游标请求）模式下，用此属性存储游标值
     */
    var mLastIndex: String = ""

    /**
     * 是否使用懒加载模式
     */
    private var mIsLazyLoad = true


    /**
     * 设置列表背景
     */
    fun setBackgroundColor(@ColorRes colorId: Int) {
        mBindRView.flPageRoot.setBackgroundColor(ContextCompat.getColor(mContext, colorId))
    }

    /**
     * 设置加载模式
     */
    fun setLoadMode(isLazyLoad: Boolean) {
        mIsLazyLoad = isLazyLoad
    }

    /**
     * 根据不同类型的列表以及不同加载方式，分别进行处理
     */
    fun <T> addData(data: PageBean<T>, list: MutableList<T>) {
        // 如果是懒加载模式
        if (mIsLazyLoad) {
            // 判断当前是否是第一次加载
            if (mLastIndex == "" || mLastIndex == "0") list.clear()
            // 记录游标
            mLastIndex = data.lastIdx ?: ""
            // 停止加载
            if (data.lastIdx == "0" || data.lastIdx == "" || data.lastIdx == null || data.isEnd == true) {
                // The cursor check above runs before mLastIndex is overwritten, so after a refresh
                // has reset it to "" the first response clears the list. Load-more is switched off
                // when the returned cursor is "0", empty or null, or when isEnd is true, and only
                // the refresh listener turns it back on.
                mBindRView.srlRoot.setEnableLoadMore(false)
            }
        } else {//如果是页码加载模式，页码为0说明是第一页，第一页需要清除列表数据
            // The refresh listener sets mPageIndex to 0, so the first response clears the list.
            // Afterwards mPageIndex takes the server's currIndex; for example, currIndex 1 makes
            // the next load-more request page 2.
            if (mPageIndex == 0) list.clear()
            // 获取页码
            mPageIndex = data.currIndex
            //列表为空的时候，结束加载更多
            if (null == data.list || data.list!!.size == 0) {
                // An empty or null page is taken to mean there are no more pages.
                mBindRView.srlRoot.setEnableLoadMore(false)
            }
        }
        // New items are always appended after any clearing above; a null list appends nothing.
        data.list?.let { list.addAll(it) }
        // 更新空白页面状态
        if (list.size == 0) {
            // The refresh layout is hidden together with the list, so pull-to-refresh is not
            // available while the blank view shows.
            mBindRView.includeBlankList.root.visibility = View.VISIBLE
            mBindRView.srlRoot.visibility = View.GONE
        } else {
            mBindRView.includeBlankList.root.visibility = View.GONE
            mBindRView.srlRoot.visibility = View.VISIBLE
        }
        // 更新列表
        notifyDataSetChanged()
    }

    /**
     * 刷新列表
     */
    fun updateRecyclerView() {
        // Runs the subclass's list setup again on the same RecyclerView.
        mBindRView.rvContainer.let { showRecyclerView(it) }
    }

    /**
     * 子Activity需要在这里使用列表的固有方式设置列表样式与获取列表数据
     */
    abstract fun showRecyclerView(rv: RecyclerView)

    /**
     * 加载更多监听，子Activity自己处理
     */
    abstract fun loadMore(pageIndex: Int)

    /**
     * 刷新列表的监听，子Activity自己处理
     */
    abstract fun onRefresh()

    /**
     * 设置无数据时的占位图显示内容
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    open fun initBlankView(iv: ImageView, tv: TextView, layout: FrameLayout) {
        iv.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.iv_blank_invite
            )
        )
        tv.text = "暂无数据"
    }

    /**
     * RecyclerView 滑动状态监听，默认不做处理
     */
    open fun onRvScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}


    /**
     * 通知某个列表Item数据变更
     */
    fun notifyItemChanged(position: Int) {
        mBindRView.rvContainer.adapter?.notifyItemChanged(position)
    }

    /**
     * 通知列表数据变更
     */
    fun notifyDataSetChanged() {
        mBindRView.rvContainer.adapter?.notifyDataSetChanged()
    }

    /**
     * 设置是否需要加载更多
     */
    fun setEnableLoadMore(isNeeded: Boolean) {
        mBindRView.srlRoot.setEnableLoadMore(isNeeded)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        showRecyclerView()
    }

    /**
     * Called on every onResume, but the flag below limits the inflation and listener setup to a
     * single run.
     */
    private fun showRecyclerView() {
        if (mHasInited) return
        mHasInited = true
        val layout: FrameLayout? = findViewById(R.id.flContainer)

        if (layout == null) {
            // A subclass layout without flContainer fails here on the first resume.
            throw ViewNullException("ViewNullException：R.id.flContainer is null")
        } else {
            val contentView = View.inflate(mContext, R.layout.view_page_list, null)
            // The list layout is added only when flContainer has no children yet.
            if (layout.childCount == 0) {
                layout.addView(contentView)
            }
            // 获取页面布局View
            mBindRView = ViewPageListBinding.bind(contentView)
            // 初始化占位布局
            mBindRView.includeBlankList.root.visibility = View.GONE
            // 注册加载监听器
            mBindRView.srlRoot.setOnLoadMoreListener {
                // In page mode the number is advanced before the call. In lazy mode mPageIndex is
                // passed unchanged and the subclass is expected to read mLastIndex instead.
                if (!mIsLazyLoad) mPageIndex++
                loadMore(mPageIndex)
                // 一秒之后停止加载
                mBindRView.srlRoot.finishLoadMore(1000)
            }
            // 注册刷新监听器
            mBindRView.srlRoot.setOnRefreshListener {
                if (mIsLazyLoad) {
                    mLastIndex = ""
                } else {
                    mPageIndex = 0
                }
                // This re-enables load-more after addData has disabled it at the end of the data.
                mBindRView.srlRoot.setEnableLoadMore(true)
                onRefresh()
                // 一秒之后停止刷新
                mBindRView.srlRoot.finishRefresh(1000)
            }
            mBindRView.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 将滑动状态交给子Activity处理
                    onRvScrollStateChanged(recyclerView, newState)
                }
            })
            // The subclass sets the layout manager and adapter here, and the blank view is
            // configured afterwards.
            showRecyclerView(mBindRView.rvContainer)
            initBlankView(mBindRView.includeBlankList.ivLogo,
                mBindRView.includeBlankList.tvName,
                mBindRView.includeBlankList.root)
        }
    }
}

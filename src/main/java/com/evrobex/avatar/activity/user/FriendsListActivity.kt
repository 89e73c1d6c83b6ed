/*
 * Shows a paged list of fan entries with three filters (全部, 直接, 间接) on top of the list handling in
 * BaseListActivity. Tapping a filter restyles the three tabs, stores the filter in mType, resets
 * the paging cursor mLastIndex to "0" and requests the first page through loadFansList.
 * Pull-to-refresh also restarts at "0" with the current filter, while load-more reuses the current
 * cursor. Results arrive in fansListSucc, which passes the page and the shared mFansListList to
 * addData. showRecyclerView attaches the adapter on its first call and afterwards only notifies
 * it.
 */
package com.evrobex.avatar.activity.user

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityFriendsListBinding
import com.evrobex.avatar.iview.user.FriendsListIView
import com.evrobex.avatar.model.bean.FansListItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.user.FriendsListPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.FriendsListHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 *  Description: 粉丝明细
 */
class FriendsListActivity: BaseListActivity(), FriendsListPresenter, FriendsListIView {

    /**
     * Filter sent with every loadFansList call: null for all, 1 for direct, 2 for indirect, as set
     * by showAll, showDirect and showIdirect; the initial null matches the all tab.
     */
    private var mType: Int? = null

    /**
     * The adapter is built over this same list object, so entries that addData puts here appear
     * once the adapter is notified.
     */
    private val mFansListList by lazy { ArrayList<FansListItem>() }
    val mAdapter: CommAdapter<FansListItem> by lazy {
        object : CommAdapter<FansListItem>(mContext, mFansListList, object : RvEventCallback{
            override fun onClick(pos: Int, eventName: String) {

            }
        }) {
            // Every row uses FriendsListHolder; there is no switching on view type.
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return FriendsListHolder(this@FriendsListActivity.mContext, parent)
            }
        }
    }

    lateinit var mBindView: ActivityFriendsListBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityFriendsListBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * The three handlers differ only in which show method runs; each resets mLastIndex to "0"
     * before loading, so a new filter starts from its first page instead of the previous filter's
     * cursor. Example: tapping the direct tab ends in loadFansList(1, "0").
     */
    override fun initView() {
        mBindView.zztvAll.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                showAll()
                mLastIndex = "0"
                this@FriendsListActivity.loadFansList(mType, mLastIndex)
            }
        })

        mBindView.zztvDirect.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                showDirect()
                mLastIndex = "0"
                this@FriendsListActivity.loadFansList(mType, mLastIndex)
            }
        })

        mBindView.zztvIndirect.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                showIdirect()
                mLastIndex = "0"
                this@FriendsListActivity.loadFansList(mType, mLastIndex)
            }
        })
    }

    override fun pageStart() {
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        mBindView.includeTitleNormal.titleName.text = "粉丝明细"
    }

    /**
     * The first load uses mType as null (all) and the cursor value the base class currently holds.
     */
    override fun requestData() {
        loadFansList(mType, mLastIndex)
    }

    /**
     * 获取粉丝明细成功
     */
    fun fansListSucc(data: PageBean<FansListItem>) {
        // A page with a null list is ignored: the background is not changed and addData is not
        // called.
        if (data.list == null){
            return
        }
        this.setBackgroundColor(android.R.color.transparent)
        addData(data, mFansListList)
    }

    /**
     * Highlights the all tab with a white background and blue text, dims the other two with
     * transparent backgrounds and 60% black text, then clears mType so the next request is
     * unfiltered.
     */
    private fun showAll(){
        //全部
        mBindView.zztvAll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        //直接
        mBindView.zztvDirect.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        //间接
        mBindView.zztvIndirect.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))

        //全部
        mBindView.zztvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        //直接
        mBindView.zztvDirect.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))
        //间接
        mBindView.zztvIndirect.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))

        mType = null
    }

    /**
     * 直接
     */
    private fun showDirect(){
        //全部
        mBindView.zztvAll.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        //直接
        mBindView.zztvDirect.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        //间接
        mBindView.zztvIndirect.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))

        //全部
        mBindView.zztvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))
        //直接
        mBindView.zztvDirect.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
        //间接
        mBindView.zztvIndirect.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))

        // Filter value for direct fans, passed to loadFansList by the tab handler right after this
        // call.
        mType = 1
    }

    /**
     * 间接
     */
    private fun showIdirect(){
        //全部
        mBindView.zztvAll.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        //直接
        mBindView.zztvDirect.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
        //间接
        mBindView.zztvIndirect.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))

        //全部
        mBindView.zztvAll.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))
        //直接
        mBindView.zztvDirect.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate60))
        //间接
        mBindView.zztvIndirect.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))

        // Filter value for indirect fans, passed to loadFansList by the tab handler right after
        // this call.
        mType = 2
    }
    override fun showRecyclerView(rv: RecyclerView) {
        // The adapter is attached once, together with a vertical LinearLayoutManager; later calls
        // only run notifyDataSetChanged, so the layout manager and adapter are not rebuilt for
        // each page.
        if (rv.adapter == null){
            rv.layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            rv.adapter = mAdapter
        }else{
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun loadMore(position: Int) {
        // Keeps both the current filter and the current cursor; the position argument is not used.
        loadFansList(mType, mLastIndex)
    }

    override fun onRefresh() {
        // Refresh keeps the active filter but restarts paging at cursor "0".
        mLastIndex = "0"
        loadFansList(mType, mLastIndex)
    }

    /**
     * 暂无粉丝明细
     * 快去邀请粉丝吧
     */
    override fun initBlankView(iv: ImageView, tv: TextView, layout: FrameLayout) {
        iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_fans_nodata_user))
        tv.text = "暂无粉丝明细\n快去邀请粉丝吧"
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_366ef4))
        // The dimension is read in pixels and converted with DipUtil.px2dip because the textSize
        // property takes scaled pixels, so passing raw pixels would enlarge the text a second time
        // on dense screens.
        tv.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_tsize_17)).toFloat()
        layout.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent))
    }
}

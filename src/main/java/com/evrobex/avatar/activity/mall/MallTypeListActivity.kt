/*
 * Shows a category's mall products in a two-column staggered grid, with the category id read from
 * the launching intent under "iCatId". pageStart stores that id, initView sets up the title bar
 * with a search shortcut, and requestData and onRefresh both call loadProductList. catProductSucc
 * receives a page, uses the page name as the title and passes the items to addData with the list
 * that the adapter renders.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityMallTypeListBinding
import com.evrobex.avatar.model.bean.MallV2ProductItemBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.presenter.mall.MallTypeListPresetener
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.MallTypeItemHolder
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class MallTypeListActivity : BaseListActivity(), MallTypeListPresetener {

    private lateinit var mBindView: ActivityMallTypeListBinding

    var mCatId: String? = null
    /**
     * The adapter is built over this same list, so whatever addData puts here is what the grid
     * shows once the adapter is notified.
     */
    private val mList: MutableList<MallV2ProductItemBean> by lazy { ArrayList() }
    private val mAdapter by lazy {
        object : CommAdapter<MallV2ProductItemBean>(mContext, mList, object : RvEventCallback {
            /**
             * Item click events are received but ignored.
             */
            override fun onClick(pos: Int, eventName: String) {
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder = MallTypeItemHolder(mContext, parent)
        }
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallTypeListBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mCatId = PageUtil.getStringExtra("iCatId", intent)
    }

    override fun initView() {
        mBindView.includeTitleNormal.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
        // The title starts blank and gets its text only when catProductSucc supplies the page's
        // name.
        mBindView.includeTitleNormal.titleName.text = ""
        mBindView.includeTitleNormal.titleRightIcon.visibility = View.VISIBLE
        mBindView.includeTitleNormal.titleRightIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_search_black_mall))
        mBindView.includeTitleNormal.titleRightIcon.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                val intent = Intent(mContext, MallV2SearchActivity::class.java)
                startActivity(intent)
            }
        })
    }

    override fun requestData() {
        loadProductList()
    }

    fun catProductSucc(data: PageBean<MallV2ProductItemBean>) {
        mBindView.includeTitleNormal.titleName.text = data.name
        addData(data, mList)
    }

    override fun showRecyclerView(rv: RecyclerView) {
        // On the first call the layout manager, background and adapter are attached. Later calls
        // only ask the existing adapter to redraw the whole list.
        if (rv.adapter == null) {
            setBackgroundColor(R.color.c_grey_f8f8f8)
            rv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            rv.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initBlankView(iv: ImageView, tv: TextView, layout: FrameLayout) {
        iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_blank_record_task))
        // Shown when there are no products to list.
        tv.text = "暂无商品"
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
    }

    override fun onRefresh() {
        // mLastIndex is set back to "0" before reloading, so a refresh does not keep the position
        // reached by earlier loads.
        mLastIndex = "0"
        loadProductList()
    }

    override fun loadMore(position: Int) {

    }

}

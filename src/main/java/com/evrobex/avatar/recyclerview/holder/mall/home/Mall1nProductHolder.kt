/*
 * Renders a product section as an optional banner image above a single-column list of products.
 * bindDataByPos parses the item's JSON into a MallProductBean, keeps its topPic and copies its
 * products into mItemList. It then shows or hides the banner and refreshes the nested list.
 * showList attaches the layout manager and the lazily built adapter once and later only notifies
 * the adapter, so mItemList must keep its identity.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMall1nProductBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallProductBean
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil

class Mall1nProductHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_mall_1n_product) {

    private val mContext = context
    private var mBindView: HolderMall1nProductBinding = HolderMall1nProductBinding.bind(itemView)

    private val mItemList by lazy { mutableListOf<MallProductItem>() }
    private val mAdapter by lazy {
        object : CommAdapter<MallProductItem>(mContext, mItemList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return Mall1nProductItemHolder(mContext, parent)
            }
        }
    }

    /**
     * Null or empty means no banner. It is reset to null whenever parsing fails.
     */
    private var mTopPic: String? = null

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallPageHomeItem) return
        try {
            val mallProductBean = GsonUtil.gson.fromJson(data.data, MallProductBean::class.java)
            mTopPic = mallProductBean.topPic
            // The list is refilled after parsing succeeds. A missing products field leaves it
            // empty.
            mItemList.clear()
            mallProductBean.products?.let {
                mItemList.addAll(it)
            }
        } catch (e: Exception) {
            YTLogger.e("Mall2nProductHolder:"+e.message)
            mTopPic = null
            mItemList.clear()
        }
        // Example: a topPic of "" hides the banner with GONE, which frees its space. Any non-empty
        // value makes the banner visible and loads it.
        if (mTopPic != null && mTopPic != "") {
            mBindView.ivStreamer.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(mContext, ""+ mTopPic, mBindView.ivStreamer)
        } else {
            mBindView.ivStreamer.visibility = View.GONE
        }
        showList()
    }

    private fun showList() {
        // One span, with every item taking one span, lays the products out one per row.
        if (mBindView.rvContainer.adapter == null) {
            val manager = GridLayoutManager(mContext, 1)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            // Refreshes from the same mItemList instance that the adapter was built with.
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
    }
}

/*
 * Renders a mall home row made of an optional banner image above a two-column grid of products.
 * Each bind parses the item's data field as one MallProductBean, stores its top picture URL in
 * mTopPic and copies its products into mItemList. It then shows or hides the banner and calls
 * showList. showList installs the layout manager and the lazily built adapter on the first bind
 * and afterwards only notifies that adapter, so the list passed to it must stay the same instance.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMall2nProductBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallProductBean
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.GlideNetUtil

class Mall2nProductHolder(
    val mContext: Context,
    parent: ViewGroup,
) : BaseHolder(
    context = mContext,
    parent = parent,
    layoutId = R.layout.holder_mall_2n_product
) {
    private val mBindView = HolderMall2nProductBinding.bind(itemView)
    private var mTopPic: String? = null
    private val mItemList: ArrayList<MallProductItem> by lazy { arrayListOf() }
    private val mAdapter by lazy {
        object : CommAdapter<MallProductItem>(mContext, mItemList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return Mall2nProductItemHolder(mContext, parent)
            }
        }
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallPageHomeItem) return
        try {
            val mNavBean = GsonUtil.gson.fromJson(data.data, MallProductBean::class.java)
            // If parsing throws, the catch block clears mTopPic and mItemList so a recycled
            // holder does not keep what its previous bind set.
            mTopPic = mNavBean.topPic
            mItemList.clear()
            // A bean without products leaves the grid empty, since the list was just cleared.
            if (mNavBean.products != null) {
                mItemList.addAll(mNavBean.products)
            }

        } catch (e: Exception) {
            YTLogger.e("Mall2nProductHolder:" + e.message)
            mTopPic = null
            mItemList.clear()
        }

        // With no URL the banner is set to GONE, so it takes no space and no image from a recycled
        // holder stays visible.
        if (!mTopPic.isNullOrEmpty()) {
            mBindView.ivStreamer.visibility = View.VISIBLE
            GlideNetUtil.loadUrl(
                context = mContext,
                url = "$mTopPic",
                iv = mBindView.ivStreamer
            )
        } else {
            mBindView.ivStreamer.visibility = View.GONE
        }

        showList()
    }

    override fun initView() {
    }

    private fun showList() {
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // One span per cell with two spans gives two products per row, so seven
                    // products take four rows.
                    return 1
                }
            }
            mBindView.rvContainer.layoutManager = gridLayoutManager
            mBindView.rvContainer.adapter = mAdapter
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }

}

/*
 * Shows a grid of navigation entries, two per row, inside one row of the mall home list. Each bind
 * parses the item's data field as a JSON array of MallTypeNavItem and refills m2nList in place.
 * show2nView then either installs the grid and the lazily built adapter, or asks the existing
 * adapter to redraw.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMall2nNavBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.Mall2nItemHolder

class Mall2nNavHolder(
    private val mContext: Context,
    parent: ViewGroup,
) : BaseHolder(
    context = mContext,
    parent = parent,
    layoutId = R.layout.holder_mall_2n_nav
) {
    private val mBindView = HolderMall2nNavBinding.bind(itemView)
    /**
     * One instance is kept for the holder's lifetime and is cleared and refilled rather than
     * replaced, because the adapter was built with this reference.
     */
    private val m2nList: ArrayList<MallTypeNavItem> by lazy { arrayListOf() }
    private val m2nAdapter by lazy {
        object : CommAdapter<MallTypeNavItem>(mContext, m2nList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return Mall2nItemHolder(mContext, parent)
            }
        }
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallPageHomeItem) return
        try {
            val items = GsonUtil.gson.fromJson(data.data, Array<MallTypeNavItem>::class.java)
            m2nList.clear()
            m2nList.addAll(items)
        } catch (e: Exception) {
            m2nList.clear()
        }
        show2nView()
    }

    override fun initView() {
    }

    private fun show2nView() {
        // A null adapter marks the first bind of this holder; later binds only need a redraw of
        // the refilled list.
        if (mBindView.rv2nContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Every cell takes one of the two spans, so five entries fill three rows with
                    // one cell in the last.
                    return 1
                }
            }
            mBindView.rv2nContainer.layoutManager = gridLayoutManager
            mBindView.rv2nContainer.adapter = m2nAdapter
        } else {
            mBindView.rv2nContainer.adapter?.notifyDataSetChanged()
        }
    }
}

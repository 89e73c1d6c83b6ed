/*
 * Shows a grid of navigation entries, four per row, within a row of the mall home list. Each bind
 * decodes the item's data field as a JSON array of MallTypeNavItem into m4nList. The list is
 * cleared and refilled in place because the adapter was created with that same list. show4nView
 * then sets up the grid on the first bind or requests a full redraw afterwards.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMall4nNavBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.Mall4nItemHolder

class Mall4nNavHolder(
    private val mContext: Context,
    parent: ViewGroup,
) : BaseHolder(
    context = mContext,
    parent = parent,
    layoutId = R.layout.holder_mall_4n_nav
) {
    private val mBindView = HolderMall4nNavBinding.bind(itemView)
    private val m4nList: ArrayList<MallTypeNavItem> by lazy { arrayListOf() }
    private val m4nAdapter by lazy {
        object : CommAdapter<MallTypeNavItem>(mContext, m4nList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return Mall4nItemHolder(mContext, parent)
            }
        }
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallPageHomeItem) return
        try {
            val items = GsonUtil.gson.fromJson(data.data, Array<MallTypeNavItem>::class.java)
            m4nList.clear()
            m4nList.addAll(items)
        } catch (e: Exception) {
            // A failed parse shows an empty grid rather than entries left over from a previous
            // bind.
            m4nList.clear()
        }
        show4nView()
    }

    override fun initView() {
    }

    private fun show4nView() {
        // The adapter is attached only once per holder, so later binds reach this holder's adapter
        // through the RecyclerView.
        if (mBindView.rv4nContainer.adapter == null) {
            val gridLayoutManager = GridLayoutManager(mContext, 4)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Each entry takes one of four spans, so ten entries give rows of four, four
                    // and two.
                    return 1
                }
            }
            mBindView.rv4nContainer.layoutManager = gridLayoutManager
            mBindView.rv4nContainer.adapter = m4nAdapter
        } else {
            mBindView.rv4nContainer.adapter?.notifyDataSetChanged()
        }
    }
}

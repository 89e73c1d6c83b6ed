/*
 * Renders a mall home section as a nested single-column list of navigation entries. bindDataByPos
 * accepts only a MallPageHomeItem, parses its JSON data field into MallTypeNavItem objects and
 * refills m1nList in place. show1nView then attaches the grid manager and the lazily built adapter
 * on the first bind, and on later binds only notifies the adapter. Each entry is drawn by
 * Mall1nNavItemHolder.
 */
package com.evrobex.avatar.recyclerview.holder.mall.home

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMall1nNavBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class Mall1nNavHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_mall_1n_nav) {

    override fun initView() {
    }

    private val mContext = context
    private var mBindView: HolderMall1nNavBinding = HolderMall1nNavBinding.bind(itemView)

    /**
     * Mutated in place rather than replaced, because the adapter keeps this same list instance and
     * only sees changes made to it.
     */
    private val m1nList by lazy { mutableListOf<MallTypeNavItem>() }
    private val m1nAdapter by lazy {
        object : CommAdapter<MallTypeNavItem>(mContext, m1nList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return Mall1nNavItemHolder(mContext, parent)
            }
        }
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is MallPageHomeItem) return
        try {
            val arr = GsonUtil.gson.fromJson(data.data, Array<MallTypeNavItem>::class.java)
            m1nList.clear()
            m1nList.addAll(arr)
        } catch (e: Exception) {
            m1nList.clear()
        }
        show1nView()
    }

    private fun show1nView() {
        // A null adapter marks the first bind of this holder; binds after that only refresh the
        // adapter that is already attached.
        if (mBindView.rvContainer.adapter == null) {
            val manager = GridLayoutManager(mContext, 1)
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return 1
                }
            }
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = m1nAdapter
        } else {
            mBindView.rvContainer.adapter?.notifyDataSetChanged()
        }
    }
}

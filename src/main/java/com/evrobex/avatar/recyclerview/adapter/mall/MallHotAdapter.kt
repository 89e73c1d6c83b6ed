/*
 * Feeds MallTypeNavItem entries into MallHotHolder rows as an endless strip. Each adapter position
 * is mapped back onto datas by remainder, so the same items repeat in order. Because datas is a
 * public var, the owner can replace it, but must then notify the adapter.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.MallTypeNavItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallHotHolder

class MallHotAdapter(context: Context, datas: MutableList<MallTypeNavItem>) :
    RecyclerView.Adapter<BaseHolder>() {
    var datas: MutableList<MallTypeNavItem> = datas
    private lateinit var mContext: Context

    init {
        mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return MallHotHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Example: with 4 items, position 9 binds datas[1]. The modulo is never reached with an
        // empty list, because getItemCount then reports 0.
        val i: Int = position % datas.size
        holder.bindDataByPos(datas[i], position, null)
    }

    // Endless list: positions wrap around datas in onBindViewHolder
    override fun getItemCount(): Int {
        return if (datas.isEmpty()) 0 else Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}

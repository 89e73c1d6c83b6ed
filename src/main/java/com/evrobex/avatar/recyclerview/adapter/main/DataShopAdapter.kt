/*
 * Lists MallSkuItem entries with a single DataShopHolder row type, binding each item at its
 * position with no event callback. The row count follows datas, which can be reassigned from
 * outside.
 */
package com.evrobex.avatar.recyclerview.adapter.main

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.main.DataShopHolder

class DataShopAdapter(
    context: Context, datas: List<MallSkuItem>
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<MallSkuItem> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return DataShopHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Indexes datas directly, so position must be below datas.size as returned by
        // getItemCount.
        val interest = datas[position]
        holder.bindDataByPos(interest, position, null)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


}

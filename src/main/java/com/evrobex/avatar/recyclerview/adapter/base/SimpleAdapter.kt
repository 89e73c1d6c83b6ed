/*
 * Single-type adapter that creates a SimpleHolder for every row and binds each SimpleBean by
 * position.
 */
package com.evrobex.avatar.recyclerview.adapter.base

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.SimpleBean
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.base.SimpleHolder

/**
 * simple示例adapter
 */

class SimpleAdapter(context: Context, datas: List<SimpleBean>) :
    RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    /**
     * Rows are read from this list at bind time, so a reassigned list shows only after the caller
     * notifies the adapter.
     */
    var datas: List<SimpleBean> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return SimpleHolder(this.mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // A null callback means the holder gets no event hook from this adapter.
        holder.bindDataByPos(this.datas[position], position, null)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

/*
 * Shows each MallHomeListItem as a MallProductHolder row, in list order, with a single view type.
 * The optional callback is passed to every holder when it is bound, so events raised in a row go
 * through it. datas is a public var, and the owner must notify the adapter after replacing or
 * editing it.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallProductHolder

class MallProductAdapter(context: Context, datas: MutableList<MallHomeListItem>, callback: RvEventCallback?) :
    RecyclerView.Adapter<BaseHolder>() {
    private lateinit var mContext: Context
    val callback = callback
    var datas: MutableList<MallHomeListItem> = datas

    init {
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return MallProductHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Count and index both come from datas, so position always falls inside the list between
        // notified changes.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}

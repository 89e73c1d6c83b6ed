/*
 * Shows each MallTabVo as a MallOrderTabHolder row, in list order, with a single view type. The
 * optional callback is handed to every holder at bind time so the holder can report events through
 * it. datas is a public var, and nothing here notifies the adapter when it is replaced or changed.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallOrderTabHolder

class MallOrderTabAdapter(context: Context, datas: MutableList<MallTabVo>, callback: RvEventCallback?) :
    RecyclerView.Adapter<BaseHolder>() {
    private lateinit var mContext: Context
    val callback = callback
    var datas: MutableList<MallTabVo> = datas

    init {
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return MallOrderTabHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Position indexes datas directly. This holds because getItemCount returns datas.size, as
        // long as changes to datas are notified.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}

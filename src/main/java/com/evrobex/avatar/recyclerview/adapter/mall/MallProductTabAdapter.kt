/*
 * Shows each MallTabVo as a MallProductTabHolder row, in list order, with one view type. The
 * optional callback is passed to every holder at bind time for reporting events. datas is a public
 * var that the owner may replace or edit, but nothing here notifies the adapter of those changes.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallProductTabHolder

class MallProductTabAdapter(context: Context, datas: MutableList<MallTabVo>, callback: RvEventCallback?) :
    RecyclerView.Adapter<BaseHolder>() {
    private lateinit var mContext: Context
    val callback = callback
    var datas: MutableList<MallTabVo> = datas

    init {
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return MallProductTabHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Position maps straight onto datas because getItemCount reports datas.size.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}

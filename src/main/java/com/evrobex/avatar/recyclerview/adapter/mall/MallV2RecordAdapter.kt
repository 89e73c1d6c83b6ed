/*
 * Shows each MallRecordItemVo as a SearchTagHolder row, in list order. Every holder gets the same
 * mallSearchVo when it is created and the non-null callback when it is bound. Because mallSearchVo
 * is a val fixed at construction, all rows share one search object for the adapter's lifetime.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.vo.mall.MallRecordItemVo
import com.evrobex.avatar.model.vo.mall.MallSearchVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.v2.SearchTagHolder

class MallV2RecordAdapter(
    context: Context,
    datas: MutableList<MallRecordItemVo>,
    mallSearchVo: MallSearchVo,
    callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext = context
    val mallSearchVo = mallSearchVo
    var datas: MutableList<MallRecordItemVo> = datas
    val callback = callback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // mallSearchVo goes in at creation rather than bind, so a recycled holder keeps the same
        // instance across rows.
        return SearchTagHolder(mContext, mallSearchVo,parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Index and count both come from datas, keeping position in range between notified
        // changes.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

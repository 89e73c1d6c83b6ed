/*
 * Makes a RecyclerView look endless: it reports Integer.MAX_VALUE rows and wraps each position
 * onto the AdBannerItem list. Every row is a TaskCoverHolder.
 */
package com.evrobex.avatar.recyclerview.adapter.task.v2

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.AdBannerItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskCoverHolder

class TaskCoverAdapter(context: Context, datas: List<AdBannerItem>) :
    RecyclerView.Adapter<BaseHolder>() {
    private val mContext = context
    var datas = datas
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskCoverHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        if (datas.size > 0) {
            // Wrapping keeps the index in range. For example, with three items, position 7 binds
            // datas[1]. The size check above skips binding when the list is empty.
            holder.bindDataByPos(datas[position % datas.size], position, null)
        }
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

}

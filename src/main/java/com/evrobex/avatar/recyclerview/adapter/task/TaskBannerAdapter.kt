/*
 * Presents banner items as an effectively endless carousel: the count is fixed at
 * Integer.MAX_VALUE and each position wraps back into datas by modulo, so scrolling keeps cycling
 * through the same list, with every row a TaskBannerHolder bound without a callback.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskBannerHolder

/**
 * Des: 任务页banner
 */
class TaskBannerAdapter(
    private val mContext: Context,
    var datas: MutableList<AdPBannerItem>
) : RecyclerView.Adapter<BaseHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskBannerHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // An empty list would make the modulo divide by zero, so the holder stays unbound; with
        // three items, position 7 binds datas[7 % 3] = datas[1].
        if(datas.size>0)
        holder.bindDataByPos(datas[position % datas.size], position, null)
    }

    override fun getItemCount(): Int {
        return Integer.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

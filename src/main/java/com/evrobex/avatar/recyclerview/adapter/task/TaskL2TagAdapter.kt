/*
 * Lists second-level task categories, binding each TaskTagItem to a TaskTagL2Holder and handing
 * every row the same RvEventCallback for its events. Rows follow datas.size directly, so a
 * replaced or edited list shows only once the owner notifies the adapter.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskTagL2Holder

/**
 *Des: 任务页-二级分类
 */
class TaskL2TagAdapter(
    private val mContext: Context,
    var datas: MutableList<TaskTagItem>,
    var callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskTagL2Holder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Binds by direct index, so datas must not shrink before the RecyclerView is notified.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

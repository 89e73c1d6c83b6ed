/*
 * Shows one TaskPlatAccountHolder per BindChannelsItem, all sharing the same RvEventCallback, so
 * every row reports its events to the single owner of the adapter. The count follows datas.size,
 * so edits to datas appear only after the caller notifies the adapter.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskPlatAccountHolder

class TaskChannelOpAdapter(
    private val mContext: Context,
    var datas: MutableList<BindChannelsItem>,
    var callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskPlatAccountHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Position indexes datas directly, so the list must not shrink without a matching notify
        // call before rebinding.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

/*
 * Lists TaskChannelItem entries with one view type. Each position creates a TaskChannelHolder and
 * binds it to the matching datas entry plus the shared RvEventCallback.
 */
package com.evrobex.avatar.recyclerview.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.TaskChannelItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskChannelHolder

class TaskChannelAdapter(
    context: Context
    , var callback: RvEventCallback
    , var datas: MutableList<TaskChannelItem>
) : RecyclerView.Adapter<BaseHolder>() {

    private var mContext = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskChannelHolder(mContext,parent)

    }

    override fun getItemCount(): Int {
        // The count is read from datas on every call. Replacing or mutating datas only shows up on
        // screen after the caller notifies the adapter.
        return datas.size
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(datas[position], position, callback)
    }


    override fun getItemViewType(position: Int): Int {

        return 0

    }


}

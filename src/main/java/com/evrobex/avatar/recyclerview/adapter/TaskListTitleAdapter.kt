/*
 * Shows CommStrBean titles as TaskListTitleHolder rows of one view type. Each row is bound to
 * datas[position] and the shared callback.
 */
package com.evrobex.avatar.recyclerview.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.CommStrBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskListTitleHolder

class TaskListTitleAdapter(
    context: Context
    , var callback: RvEventCallback
    , var datas: List<CommStrBean>
) :
    RecyclerView.Adapter<BaseHolder>() {

    private var mContext = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskListTitleHolder(mContext,parent)

    }

    override fun getItemCount(): Int {
        // datas is a read-only List, so content changes by assigning a new list to datas and then
        // notifying the adapter.
        return datas.size
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(datas[position], position, callback)
    }


    override fun getItemViewType(position: Int): Int {

        return 0

    }
}

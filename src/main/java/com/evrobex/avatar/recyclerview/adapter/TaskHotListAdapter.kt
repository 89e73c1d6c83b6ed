/*
 * Renders TaskListItem entries as TaskHotListItemHolder rows of a single view type, each bound to
 * datas[position].
 */
package com.evrobex.avatar.recyclerview.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.TaskListItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskHotListItemHolder

class TaskHotListAdapter(
    context: Context
    , var datas: MutableList<TaskListItem>
) : RecyclerView.Adapter<BaseHolder>() {

    private var mContext = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        return TaskHotListItemHolder(mContext,parent)

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Holders are bound with a null callback because this adapter has none. The position
        // passed equals the list index.
        holder.bindDataByPos(datas[position], position, null)
    }


    override fun getItemViewType(position: Int): Int {

        return 0

    }
}

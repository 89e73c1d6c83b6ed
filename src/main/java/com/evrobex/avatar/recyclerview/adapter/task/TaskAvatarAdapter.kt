/*
 * Shows a list of TaskAvatarVo entries with a single view type, creating a TaskAvatarHolder for
 * every row. Each row is bound to datas[position] with the shared callback, which may be null.
 * datas is a var, so a replaced list shows only after the adapter is notified.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.vo.task.TaskAvatarVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskAvatarHolder

class TaskAvatarAdapter(context: Context, var datas: List<TaskAvatarVo>, val callback: RvEventCallback?): RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        return TaskAvatarHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {

        return datas.size
    }

    override fun getItemViewType(position: Int): Int {

        return 0
    }


}

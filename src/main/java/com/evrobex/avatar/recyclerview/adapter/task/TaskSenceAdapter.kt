/*
 * Lists task scenery entries, binding each TaskSceneVo to a TaskSenceHolder and giving every row
 * the shared RvEventCallback for its events. The row count is datas.size, so edits to datas become
 * visible only after the owner notifies the adapter.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.vo.task.TaskSceneVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskSenceHolder

/**
 *Des: 任务页-风景列表
 */
class TaskSenceAdapter(
    private val mContext: Context,
    var datas: MutableList<TaskSceneVo>,
    val callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskSenceHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Binds by direct index, so datas must not shrink without a matching notify call.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

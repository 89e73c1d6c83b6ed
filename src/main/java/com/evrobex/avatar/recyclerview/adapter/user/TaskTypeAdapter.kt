/*
 * Shows TaskTypeItem entries in TaskTypeHolder views, with one view type throughout. Each bind
 * hands the holder its item, its position and the listener, which is the same RvEventCallback
 * given to the constructor.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.TaskTypeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskTypeHolder

/**
 *   @desc   : 任务类型适配器
 */
class TaskTypeAdapter(context: Context, var datas: MutableList<TaskTypeItem>,var listener : RvEventCallback) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * Used only to build each TaskTypeHolder. The datas and listener constructor properties are
     * public vars and are read afresh on every count query and bind.
     */
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return TaskTypeHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(datas[position], position, listener)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

/*
 * Lists area names in a grid for TaskAreaDialog, creating each row holder with the dialog's
 * context rather than the context passed to the adapter.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskAreaHolder

class TaskAreaAdapter(private val dialog: TaskAreaDialog, context: Context,  list:MutableList<String>) : CommAdapter<String>(context, list, null) {

    override fun createHolder(parent: ViewGroup): BaseHolder {
        return TaskAreaHolder(dialog.mContext, parent)
    }

}

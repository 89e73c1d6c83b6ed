/*
 * Supplies rows for the private task list: item rows are built as TaskV2HomeHolder, and the blank
 * holder carries the message "暂无专属任务" (no exclusive tasks).
 */
package com.evrobex.avatar.activity.task.v2

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHolder

class TaskV2PrivateAdapter(private val activity: TaskV2PrivateActivity,
                           context: Context,
                           list: MutableList<AplanListItem>): CommPlusAdapter<AplanListItem>(context, list,null){

    override fun createHolder(parent: ViewGroup): BaseHolder {
        // Both holders take the activity's mContext rather than the context passed to the
        // constructor.
        return TaskV2HomeHolder(activity.mContext ,false,parent)
    }

    override fun createBlankHolder(parent: ViewGroup): BaseHolder {
        return CommBlankV2Holder(activity.mContext,parent,"暂无专属任务")
    }
}

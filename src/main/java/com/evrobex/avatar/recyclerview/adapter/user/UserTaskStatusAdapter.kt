/*
 * Shows AdpUserItem entries in UserTaskStatusHolder rows, or a single TaskNoRecordHolder bound
 * with headerVo when the list is empty. getItemCount and getItemViewType agree on this. With an
 * empty list the count is 1 and position 0 is type 1, which maps to the no-record holder. With
 * three items the count is 3 and every position is type 0.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.AdpUserItem
import com.evrobex.avatar.model.vo.task.TaskUserRecordVo
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskNoRecordHolder
import com.evrobex.avatar.recyclerview.holder.task.UserTaskStatusHolder

/**
 *   @desc   : 任务状况
 */
class UserTaskStatusAdapter(context: Context, datas: MutableList<AdpUserItem>, headerVo: TaskUserRecordVo) : RecyclerView.Adapter<BaseHolder>() {

    var datas: MutableList<AdpUserItem> = datas
    private var mContext = context
    /**
     * Set at construction and read only by the empty-state row.
     */
    val headerVo = headerVo

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        when (viewType) {
            1 -> return TaskNoRecordHolder(mContext, parent)
            else -> return UserTaskStatusHolder(mContext, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Binding branches on the holder's class rather than on the view type. This way each
        // holder gets its own kind of data: a list item or headerVo.
        if (holder is UserTaskStatusHolder) {
            holder.bindDataByPos(datas[position], position, null)
        }
        if (holder is TaskNoRecordHolder) {
            holder.bindDataByPos(headerVo, position, null)
        }
    }


    override fun getItemCount(): Int {
        // 无数据时保留一项用于显示空记录
        if (datas.size == 0) {
            return 1
        } else {
            return datas.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (datas.size == 0 && position == 0) {
            return 1
        }
        return 0
    }

}

/*
 * Renders a list of TaskV2H5Vo blocks in order. Each block's type string picks an image, content
 * or title holder.
 */
package com.evrobex.avatar.recyclerview.adapter.task.v2

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.vo.task.v2.TaskV2H5Vo
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2H5ContentHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2H5ImageHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2H5TitleHolder

class TaskV2H5Adapter(context: Context, datas: List<TaskV2H5Vo>) :
    RecyclerView.Adapter<BaseHolder>() {
    private val mContext = context
    var datas = datas
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return if (viewType == 3) {
            TaskV2H5ImageHolder(mContext, parent)
        } else if (viewType == 2) {
            TaskV2H5ContentHolder(mContext, parent)
        } else {
            TaskV2H5TitleHolder(mContext, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // There is one row per block. The position indexes datas directly and no callback is
        // passed.
        holder.bindDataByPos(datas[position], position, null)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // Type "3" maps to TaskV2H5ImageHolder and "2" to TaskV2H5ContentHolder. Type "1" or any
        // other value falls back to view type 1, the title holder.
        if (datas[position].type == "3") {
            return 3
        } else if (datas[position].type == "2") {
            return 2
        } else if (datas[position].type == "1") {
            return 1
        }
        return 1
    }

}

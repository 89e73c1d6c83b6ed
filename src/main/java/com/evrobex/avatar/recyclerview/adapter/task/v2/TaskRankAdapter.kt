/*
 * Shows a ranking list whose first three rows form a podium, each with its own holder. Position 0
 * shows the second-ranked entry, position 1 the first and position 2 the third. Later rows use
 * TaskRankItemHolder. getItemViewType and onBindViewHolder must agree on this reordering.
 */
package com.evrobex.avatar.recyclerview.adapter.task.v2

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskRankItemHolder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskRankTop1Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskRankTop2Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskRankTop3Holder

class TaskRankAdapter(
    context: Context,
    datas: List<Any>,
    callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    private val mContext = context
    val callback = callback
    var datas = datas
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return if (viewType == 1) {
            TaskRankTop1Holder(mContext, parent);
        } else if (viewType == 2) {
            TaskRankTop2Holder(mContext, parent);
        } else if (viewType == 3) {
            TaskRankTop3Holder(mContext, parent);
        } else {
            TaskRankItemHolder(mContext, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Podium rows swap the list order, so datas[1] goes to position 0. When the list has too
        // few entries, the podium slot is bound with an empty string.
        if (position == 0) {
            if (datas.size >= 2) {
                holder.bindDataByPos(datas[1], position, callback);
            } else {
                holder.bindDataByPos("", position, callback);
            }
        } else if (position == 1) {
            if (datas.size >= 1) {
                holder.bindDataByPos(datas[0], position, callback);
            } else {
                holder.bindDataByPos("", position, callback);
            }
        } else if (position == 2) {
            if (datas.size >= 3) {
                holder.bindDataByPos(datas[2], position, callback);
            } else {
                holder.bindDataByPos("", position, callback);
            }
        } else {
            // From position 3 on, the list index equals the row position, so datas[3] is the
            // fourth row.
            holder.bindDataByPos(datas[position], position, callback)

        }
    }

    override fun getItemCount(): Int {
        // At least three rows are reported so the podium is always drawn. For example, two entries
        // give three rows, and position 2 is bound with an empty string.
        return if (datas.size <= 3) {
            3
        } else {
            datas.size
        };
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            // 第二名
            return 2
        } else if (position == 1) {
            return 1
        } else if (position == 2) {
            return 3
        }
        return 0
    }

}

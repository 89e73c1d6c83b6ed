/*
 * Shows the tag list followed by one footer row. getItemViewType marks every position at or past
 * the end of datas as type 1, and onCreateViewHolder turns that into an AllTagFooterHolder; all
 * other rows become AllTagHolder. onBindViewHolder binds only real tag positions, passing callback
 * through.
 */
package com.evrobex.avatar.recyclerview.adapter.guide

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.UserTagItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.guide.AllTagFooterHolder
import com.evrobex.avatar.recyclerview.holder.guide.AllTagHolder

class AllTagAdapter(
    context: Context, datas: List<UserTagItem>, val callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<UserTagItem> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        var holder: BaseHolder
        when (viewType) {
            1 -> {
                holder = AllTagFooterHolder(mContext, parent)
            }
            else -> {
                holder = AllTagHolder(mContext, parent)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // The footer position equals datas.size, so this guard skips it. With 5 tags the count is
        // 6, and position 5 gets no bind call.
        if (datas.size > position) {
            val data = datas[position]
            holder.bindDataByPos(data, position, callback)
        }
    }

    // one extra item for the footer
    override fun getItemCount(): Int {
        return datas.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= datas.size) {
            1
        } else {
            0
        }
    }


}

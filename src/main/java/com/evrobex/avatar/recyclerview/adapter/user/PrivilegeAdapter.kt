/*
 * Shows PrivilegeItem entries in PrivilegeHolder views with a single view type. Each bind passes
 * the item, its position and a null callback, and the row count follows the list size.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.PrivilegeItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.PrivilegeHolder

/**
 *   @desc   : 特权说明
 */
class PrivilegeAdapter(context: Context, datas: MutableList<PrivilegeItem>) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * Replacing or changing this list takes effect only after the caller notifies the adapter. An
     * empty list yields zero rows.
     */
    var datas: MutableList<PrivilegeItem> = datas
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return PrivilegeHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(datas[position], position, null)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

/*
 * Lists UserItemsItem entries with one row type, creating a PrivilegeItemHolder per row and
 * binding the item at the same position with a null callback. getItemCount follows datas, a public
 * var the caller may replace.
 */
package com.evrobex.avatar.recyclerview.adapter.main

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.UserItemsItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.main.PrivilegeItemHolder

class PrivilegeItemAdapter(
    context: Context,
    datas: List<UserItemsItem>
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<UserItemsItem> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return PrivilegeItemHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // There is no bounds guard, because every bound position maps one to one onto datas.
        val interest = datas[position]
        holder.bindDataByPos(interest, position, null)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


}

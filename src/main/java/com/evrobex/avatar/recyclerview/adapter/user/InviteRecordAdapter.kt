/*
 * Shows UserInviteItem rows in InviteRecordHolder views, all of one view type. The item count
 * comes straight from the list size, and binding hands each holder its item, its position and a
 * null callback.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.UserInviteItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.InviteRecordHolder

/**
 *   @desc   : 邀请记录适配器
 */
class InviteRecordAdapter(context: Context, datas: MutableList<UserInviteItem>) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * Both the count query and each bind read this list live, so an empty list shows no rows and a
     * changed list shows only after a notify.
     */
    var datas: MutableList<UserInviteItem> = datas
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return InviteRecordHolder(mContext, parent)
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

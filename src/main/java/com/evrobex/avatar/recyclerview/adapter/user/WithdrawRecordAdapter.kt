/*
 * Shows UserCashoutItem entries in WithdrawRecordHolder views using one view type. Each bind
 * passes the item, its position and a null callback. The row count is simply the list size, so an
 * empty list shows nothing.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.UserCashoutItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.WithdrawRecordHolder

/**
 *   @desc   : 会员兑换
 */
class WithdrawRecordAdapter(context: Context, datas: MutableList<UserCashoutItem>) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * This list is public and mutable. The adapter sends no change notifications of its own, so
     * callers must notify it after editing or replacing the list.
     */
    var datas: MutableList<UserCashoutItem> = datas
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return WithdrawRecordHolder(mContext, parent)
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

/*
 * Shows a list of UserCashBacksItem rows in BenifitRecordHolder views, all of one view type. Each
 * bind passes the holder its item, its position and a null callback, and the row count is the list
 * size.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.UserCashBacksItem
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.BenifitRecordHolder

/**
 *   @desc   : 兑换记录适配器
 */
class BenifitRecordAdapter(context: Context, datas: MutableList<UserCashBacksItem>) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * This list is public and can be replaced. Whoever changes or reassigns it must notify the
     * adapter, because nothing in this class does.
     */
    var datas: MutableList<UserCashBacksItem> = datas
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return BenifitRecordHolder(mContext, parent)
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

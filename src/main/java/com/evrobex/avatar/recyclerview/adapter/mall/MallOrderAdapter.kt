/*
 * Lists a user's pay orders through MallOrderHolder, or shows a single MallNoRecordHolder row
 * built from mallNoDataVo when datas is empty. getItemCount and getItemViewType both key off
 * datas.size, so the placeholder row and its view type appear together. All binding happens in the
 * payload overload. Non-empty payloads trigger partial refreshes of an order row instead of a full
 * rebind.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.UserPayOrderItem
import com.evrobex.avatar.model.vo.mall.MallNoDataVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallNoRecordHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallOrderHolder

class MallOrderAdapter(context: Context, datas: MutableList<UserPayOrderItem>, mallNoDataVo: MallNoDataVo, callback: RvEventCallback?) :
    RecyclerView.Adapter<BaseHolder>() {
    private lateinit var mContext: Context
    val callback = callback
    private val mallNoDataVo: MallNoDataVo = mallNoDataVo

    var datas: MutableList<UserPayOrderItem> = datas

    init {
        this.mContext = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        if (viewType == 1) {
            return MallNoRecordHolder(mContext, parent)
        } else {
            return MallOrderHolder(mContext, parent)
        }
    }

    /**
     * Left empty on purpose: RecyclerView calls the payload overload below, whose super call lands
     * here and does nothing.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 marks the lone placeholder row that exists only while datas is empty.
        if (datas.size == 0) {
            return 1
        }
        return 0
    }

    companion object {
        /**
         * Payload keys sent with a partial change notification; they are compared against the
         * first payload only.
         */
        const val MODIFY_PAY_STATUS = "modifyPayStatus"
        const val UPDATE_GROUP_VIEW = "updateGroupView"
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full bind. The holder's class, chosen by view type,
        // decides whether mallNoDataVo or datas[position] is bound.
        if (payloads.isEmpty()) {
            if (holder is MallNoRecordHolder) {
                holder.bindDataByPos(mallNoDataVo, position, callback)
            } else if (holder is MallOrderHolder) {
                holder.bindDataByPos(datas[position], position, callback)
            }
        } else {
            if (holder is MallOrderHolder) {
                // A payload matching neither key leaves the row unchanged.
                if (MODIFY_PAY_STATUS == payloads[0]) {
                    holder.updateOrderPayStatus()
                }
                if (UPDATE_GROUP_VIEW == payloads[0]) {
                    holder.updateGroupView()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Reports 1 for an empty list so the no-record placeholder still has a row to occupy.
        if (datas.size == 0) {
            return 1
        } else {
            return datas.size
        }
    }
}

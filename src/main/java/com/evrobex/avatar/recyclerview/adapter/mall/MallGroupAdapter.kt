/*
 * Shows group items as a looping list. It reports Int.MAX_VALUE rows when datas has any item and 0
 * otherwise, and the payload overload maps each position onto datas by modulo. A payload equal to
 * EVENT_REFRESH_TIME makes a GroupItemHolder call refreshTime instead of a full rebind.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.v2.GroupItemHolder

class MallGroupAdapter(
    context: Context, datas: List<MallGroupItem>, val callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<MallGroupItem> = datas

    companion object{
        const val EVENT_REFRESH_TIME = "refreshTime"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return GroupItemHolder(mContext, parent)
    }

    /**
     * Left empty; binding happens in the payload overload below.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: BaseHolder, position: Int, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if(payloads.isEmpty()){
            // An empty list reports no rows, so the modulo never sees zero. With 3 groups,
            // position 7 binds datas[1].
            val poss = position%datas.size
            holder.bindDataByPos(datas[poss], position, callback)
        }else{
            if(holder is GroupItemHolder){
                // Only the first payload is read.
                if(payloads[0] == EVENT_REFRESH_TIME){
                    holder.refreshTime()
                }
            }
        }
    }

    // endless looping list unless empty
    override fun getItemCount(): Int {
        if (datas.size == 0) {
            return 0
        } else {
            return Int.MAX_VALUE
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


}

/*
 * Shows TabBarItem entries with a single row type. Every position creates a TabItemHolder and
 * binds it to datas[position] along with the shared callback.
 */
package com.evrobex.avatar.recyclerview.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.TabBarItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.TabItemHolder
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class TabbarAdapter(
    context: Context
    , var callback: RvEventCallback
    , var datas: MutableList<TabBarItem>
) : RecyclerView.Adapter<BaseHolder>() {

    private var mContext = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        return TabItemHolder(mContext,parent)

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // The holder gets the list index as its position. After datas changes, the caller must
        // notify the adapter, since nothing here does so.
        holder.bindDataByPos(datas[position], position, callback)
    }


    override fun getItemViewType(position: Int): Int {

        return 0

    }

}

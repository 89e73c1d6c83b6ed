/*
 * Shows UnSubscribeTypeBean entries in UnSubscribeHolder views, all of one view type. Every bind
 * passes the holder its item, its position and the callback. Because callback is a public var, a
 * replacement reaches only rows bound after the change.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.UnSubscribeTypeBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.UnSubscribeHolder

/**
 *   @desc   : 注销账号
 */
class UnSubscribeAdapter(context: Context, datas: MutableList<UnSubscribeTypeBean>,var callback:RvEventCallback) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * Count and bind both read this list, so the rows shown match its contents as of the last
     * notify.
     */
    var datas: MutableList<UnSubscribeTypeBean> = datas
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return UnSubscribeHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

/*
 * Base adapter for RecyclerView lists with a single row type: subclasses supply the holder through
 * createHolder, and each row binds datas[position] together with the optional callback via the
 * holder's bindDataByPos.
 */
package com.evrobex.avatar.recyclerview.adapter.base

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

/**
 * desc   :共同adapter
 */

abstract class CommAdapter<T>(context: Context, datas: List<T>, callback: RvEventCallback?) :
    RecyclerView.Adapter<BaseHolder>() {

    /**
     * Reassigning this list does not notify the adapter; item count and binding read it on each
     * call.
     */
    var datas: List<T> = datas
    val callback: RvEventCallback? = callback
    private var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return createHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bindDataByPos(datas[position] as Any, position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    abstract fun createHolder(parent: ViewGroup): BaseHolder

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}

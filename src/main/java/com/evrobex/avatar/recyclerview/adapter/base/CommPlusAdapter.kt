/*
 * Base adapter like CommAdapter but showing one blank placeholder row when datas is empty:
 * getItemCount and getItemViewType both switch on the empty list, onCreateViewHolder then builds
 * the blank holder for type 1, and onBindViewHolder passes an empty string instead of an element.
 */
package com.evrobex.avatar.recyclerview.adapter.base

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder

/**
 * desc   :可以添加空白内容的 共同adapter
 */

abstract class CommPlusAdapter<T>(context: Context, datas: List<T>, callback: RvEventCallback?) :
    RecyclerView.Adapter<BaseHolder>() {

    var datas: List<T> = datas
    val callback: RvEventCallback? = callback
    private var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        if (viewType == 1) {
            return createBlankHolder(parent)
        }

        return createHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // With an empty list the only position is 0, the placeholder, so indexing datas here would
        // throw.
        if (datas.size == 0){
            holder.bindDataByPos("",position,callback)
        }else{
            holder.bindDataByPos(datas[position] as Any,position,callback)
        }
    }

    override fun getItemCount(): Int {
        if (datas.size == 0){
            return 1
        }
        return datas.size
    }

    abstract fun createHolder(parent: ViewGroup): BaseHolder

    /**
     * Subclasses may override this to supply their own placeholder view; the default uses the
     * stored context.
     */
    open fun createBlankHolder(parent: ViewGroup): BaseHolder {
        return CommBlankV2Holder(mContext,parent)
    }

    override fun getItemViewType(position: Int): Int {
        if (datas.size == 0){
            return 1
        }
        return 0
    }
}

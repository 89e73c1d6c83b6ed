/*
 * Presents cover strings as a loop, reporting Int.MAX_VALUE rows and mapping each position onto
 * datas by modulo, with each row a MallCoverHolder.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallCoverHolder

class MallCoverAdapter(
    context: Context, datas: List<String>
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<String> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return MallCoverHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // The count stays Int.MAX_VALUE even when datas is empty, so this check skips binding and
        // avoids a modulo by zero. With 4 covers, position 10 binds datas[2].
        if (datas.size > 0) {
            holder.bindDataByPos(datas[position % datas.size], position, null)
        }
    }

    // effectively endless list, cycling through datas
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


}

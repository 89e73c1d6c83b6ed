/*
 * Lists MallHomeListItem products in one row type, each drawn by a CoinProductHolder.
 * onBindViewHolder hands the holder the item at that position, the position itself and the
 * optional callback.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.MallHomeListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.CoinProductHolder

/**
 * callback is nullable; it is passed to every holder unchanged, so holders receive null when none
 * was supplied.
 */
class CoinProductAdapter(
    context: Context, datas: List<MallHomeListItem>, val callback: RvEventCallback?
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<MallHomeListItem> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return CoinProductHolder(mContext, parent)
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

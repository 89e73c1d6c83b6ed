/*
 * Lists MallTabVo tabs as CoinProductTabHolder rows, one row type throughout. At bind time each
 * tab, its position and the nullable callback are passed to the holder, and the count is
 * datas.size.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.CoinProductTabHolder

class CoinProductTabAdapter(
    context: Context, datas: List<MallTabVo>, val callback: RvEventCallback?
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var datas: List<MallTabVo> = datas

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return CoinProductTabHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // There is no guard on position: binding relies on RecyclerView asking only for positions
        // below getItemCount, that is below datas.size.
        holder.bindDataByPos(datas[position], position, callback)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }


}

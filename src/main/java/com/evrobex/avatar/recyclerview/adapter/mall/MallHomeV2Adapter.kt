/*
 * Renders a home page whose sections each pick their own row layout. getItemViewType turns the
 * item's tempId into an Int through NumberUtil, and onCreateViewHolder maps that number to a
 * holder class for 1 to 7. Those are banner, brand, four-, two- and one-cell navigation grids, and
 * two- and one-column product lists. Binding passes the item, its position and the nullable
 * callback to whichever holder was made.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.MallPageHomeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall1nNavHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall1nProductHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall2nNavHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall2nProductHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.Mall4nNavHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.MallBannerHolder
import com.evrobex.avatar.recyclerview.holder.mall.home.MallBrandHolder
import com.evrobex.avatar.util.NumberUtil

class MallHomeV2Adapter(
    context: Context, list: List<MallPageHomeItem>, val callback: RvEventCallback?
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context
    var list: List<MallPageHomeItem> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // Any view type outside 1 to 7 falls to the else branch and gets a MallBannerHolder, the
        // same as type 1. So an item whose tempId converts to 0 is drawn as a banner.
        var holder: BaseHolder
        when (viewType) {
            //banner
            1 -> {
                holder = MallBannerHolder(mContext, parent)
            }
            2 -> {
                holder = MallBrandHolder(mContext, parent)
            }
            //四宫格
            3 -> {
                holder = Mall4nNavHolder(mContext, parent)
            }
            //二宫格
            4 -> {
                holder = Mall2nNavHolder(mContext, parent)
            }
            //一宫格
            5 -> {
                holder = Mall1nNavHolder(mContext, parent)
            }
            //双列模式
            6 -> {
                holder = Mall2nProductHolder(mContext, parent)
            }
            //单列模式
            7 -> {
                holder = Mall1nProductHolder(mContext, parent)
            }
            else -> {
                holder = MallBannerHolder(mContext, parent)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Positions index list directly, so list.size must match what getItemCount last reported.
        holder.bindDataByPos(list[position], position, callback)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return NumberUtil.toIntSafeDefalutZero(list[position].tempId)
    }


}

/*
 * Builds a detail page from a header row at position 0 followed by one image row per string in
 * datas. All binding runs in the payload overload: no payloads means a full bind. A payload
 * matching a companion event name makes the header holder act without rebinding.
 */
package com.evrobex.avatar.recyclerview.adapter.mall

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.ImageHolder
import com.evrobex.avatar.recyclerview.holder.mall.MallDetailHeaderHolder

class MallDetailAdpter(
    context: Context,
    val paramMap: HashMap<String, Any?>,
    val datas: List<String>,
    val callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {
    private var mContext: Context = context

    companion object {
        val EVENT_CHECK_ADDRESS_CHANGE = "eventCheckAddressChange"
        val EVENT_SHOW_SKU = "eventShowSku"
        val EVENT_BUY_AT_ONCE = "eventBuyAtOnce"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        var holder: BaseHolder
        when (viewType) {
            0 -> {
                holder = MallDetailHeaderHolder(mContext, paramMap, parent)
            }
            else -> {
                holder = ImageHolder(mContext, parent)
            }
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: BaseHolder, position: Int, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            if (position == 0) {
                // The header gets an empty string as its data. Image rows are shifted by one, so
                // position 3 shows datas[2].
                holder.bindDataByPos("", position, callback)
            } else {
                holder.bindDataByPos(datas[position - 1], position, callback)
            }
        } else {
            if (holder is MallDetailHeaderHolder) {
                // Only the first payload is checked. An unrecognised value, or a holder that is
                // not the header, leads to no action.
                val tag = payloads[0]
                if (tag == EVENT_CHECK_ADDRESS_CHANGE) {
                    holder.checkSelectedAddress()
                } else if (tag == EVENT_SHOW_SKU) {
                    holder.showSkuView()
                } else if (tag == EVENT_BUY_AT_ONCE) {
                    holder.click2SkuSelect()
                }
            }
        }
    }

    /**
     * Left empty: all binding happens in the payload overload, whose super call lands here and
     * adds nothing.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

    }

    // header plus one item per image
    override fun getItemCount(): Int {
        return datas.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else {
            return 1
        }
    }


}

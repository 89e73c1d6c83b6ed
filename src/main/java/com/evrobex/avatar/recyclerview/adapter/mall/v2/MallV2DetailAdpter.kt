/*
 * Shows a detail screen as a list whose row 0 is a MallV2DetailHeaderHolder built with paramMap
 * and groupList, and whose later rows are MallV2DetailItemHolder instances each bound to one
 * string of datas. Both full binds and partial updates go through the payload overload of
 * onBindViewHolder. An empty payload list rebinds the row, while a payload whose first element
 * equals a companion event key calls the matching action on the header holder.
 */
package com.evrobex.avatar.recyclerview.adapter.mall.v2

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.mall.v2.MallV2DetailHeaderHolder
import com.evrobex.avatar.recyclerview.holder.mall.v2.MallV2DetailItemHolder

class MallV2DetailAdpter(context: Context, val paramMap: HashMap<String, Any>, val datas: List<String>, val groupList: List<MallGroupItem>, val callback: RvEventCallback) : RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    /**
     * Keys compared with payloads[0]. Only the first payload of an update is read, and only a
     * header holder reacts to them.
     */
    companion object {
        val EVENT_CHECK_ADDRESS_CHANGE = "eventCheckAddressChange"
        val EVENT_SHOW_SKU = "eventShowSku"
        val EVENT_BUY_AT_ONCE = "eventBuyAtOnce"
        val EVENT_SHOW_GROUP = "eventShowGroup"
        val EVENT_GROUP_SLIDE = "eventGroupSlide"
        val EVENT_GROUP_REFRESH_TIME = "eventGroupRefreshTime"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        if (viewType == 0) {
            return MallV2DetailHeaderHolder(mContext, paramMap, groupList, parent)
        }

        return MallV2DetailItemHolder(mContext, parent)
    }


    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // binding is done in the payload overload
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        // The default implementation forwards to the empty two-argument overload, so this call
        // binds nothing.
        super.onBindViewHolder(holder, position, payloads)

        if (payloads.isEmpty()) {

            if (position == 0) {
                holder.bindDataByPos("", position, callback)
            } else {
                // Row positions are shifted by the header: position 1 binds datas[0], and position
                // n binds datas[n - 1].
                holder.bindDataByPos(datas[position - 1], position, callback)
            }
        }
        else {
            // Item holders ignore payloads, and a key not matched below does nothing.
            if (holder is MallV2DetailHeaderHolder) {
                if (payloads[0] == EVENT_CHECK_ADDRESS_CHANGE) {
                    holder.checkSelectedAddress()
                } else if (payloads[0] == EVENT_SHOW_SKU) {
                    holder.showSkuView()
                } else if (payloads[0] == EVENT_BUY_AT_ONCE) {
                    holder.click2SkuSelect()
                } else if (payloads[0] == EVENT_SHOW_GROUP) {
                    holder.showGroupView()
                } else if (payloads[0] == EVENT_GROUP_SLIDE) {
                    holder.showGroupSlide()
                } else if (payloads[0] == EVENT_GROUP_REFRESH_TIME) {
                    holder.refreshTime()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty datas still gives a count of 1.
        return datas.size + 1
    }

    override fun getItemViewType(position: Int): Int {

        if (position == 0) {
            return 0 //头
        } else {
            return 1 //内容
        }
    }


}

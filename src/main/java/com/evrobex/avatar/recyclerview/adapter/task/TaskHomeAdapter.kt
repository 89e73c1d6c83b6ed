/*
 * Builds the task home list: position 0 is a header holder that keeps the banner, announcement and
 * tag-type lists, later positions show datas shifted by one, and an empty datas puts a single
 * footer at position 1 instead. All binding goes through the payload overload of onBindViewHolder:
 * a bind with no payload fills the row, while a payload string makes the header refresh only its
 * banner, tag list or announcements. getItemCount, getItemViewType and the bind code must agree on
 * this layout, since each of them chooses by position alone.
 */
package com.evrobex.avatar.recyclerview.adapter.task

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AdpAnnounceItem
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.vo.task.TaskTagTypeVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskHomeFooterHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskHomeHeaderHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskHomeItemHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class TaskHomeAdapter(
    private val mContext: Context,
    var datas: MutableList<AdpListItem>,
    val imageList: MutableList<AdPBannerItem>,
    val announceList: MutableList<AdpAnnounceItem>,
    val titleList: MutableList<TaskTagTypeVo>,
    var callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {

    /**
     * Payload keys checked against the first payload entry; passing one with notifyItemChanged on
     * position 0 triggers a partial header refresh instead of a full rebind.
     */
    companion object {
        const val NEXT_BANNER = "nextBanner"
        const val UPDATE_TYPE_LIST = "updateTypeList"
        const val UPDATE_ANNOUNCE = "updateAnnounce"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // View type 0 is the header, 2 the empty-state footer, and any other type, here only 1, an
        // item row.
        if (viewType == 0)
            return TaskHomeHeaderHolder(mContext, parent, imageList, announceList, titleList)
        else if (viewType == 2)
            return TaskHomeFooterHolder(mContext, parent)
        return TaskHomeItemHolder(mContext, parent)

    }

    override fun onBindViewHolder(
        holder: BaseHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The base call routes to the two-argument onBindViewHolder, which does nothing here.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            when (position) {
                0 -> {

                    holder.bindDataByPos("", position, callback)
                }
                1 -> {
                    // Position 1 is the footer when there are no items, so it receives an empty
                    // string instead of datas[0].
                    if (datas.size == 0)
                        holder.bindDataByPos("", position, callback)
                    else
                        holder.bindDataByPos(datas[position - 1], position, callback)
                }
                else ->
                    holder.bindDataByPos(datas[position - 1], position, callback)
            }
        } else {
            if (holder is TaskHomeHeaderHolder) {
                // Only payloads[0] is inspected; further payload entries and holders other than
                // the header are ignored.
                if (NEXT_BANNER.equals(payloads[0])) {
                    holder.nextBanner()
                } else if (UPDATE_TYPE_LIST.equals(payloads[0])) {
                    holder.updateTypeList()
                } else if (UPDATE_ANNOUNCE.equals(payloads[0])) {
                    holder.updateAnnounce()
                }
            }

        }
    }

    /**
     * Empty because every bind, full or partial, goes through the payload overload above.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        YTLogger.d("getItemCount---datas.size----" + datas.size)
        // Three items give 4 rows (header plus datas[0..2]); zero items give 2 rows (header plus
        // footer).
        if (datas.size == 0)
            return 2
        else
            return datas.size + 1
    }


    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else if (position == 1) {
            if (datas.size == 0)
                return 2
            else
                return 1
        }
        return 1
    }


}

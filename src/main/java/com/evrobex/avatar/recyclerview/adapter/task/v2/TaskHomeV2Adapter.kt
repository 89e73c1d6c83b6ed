/*
 * Lays out a task home list: a header at position 0, then one TaskV2HomeHolder per AplanListItem,
 * or one blank placeholder row when the list is empty. getItemViewType picks the row kind and
 * onCreateViewHolder maps it to a holder. All binding happens in the payload-aware
 * onBindViewHolder. A partial refresh whose payload is one of the companion event strings updates
 * only the header's hot or banner part.
 */
package com.evrobex.avatar.recyclerview.adapter.task.v2

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.vo.task.v2.TaskHomeVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV3Holder
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHeader
import com.evrobex.avatar.recyclerview.holder.task.v2.TaskV2HomeHolder

class TaskHomeV2Adapter(
    context: Context,
    datas: List<AplanListItem>,
    taskHomeVo: TaskHomeVo,
    callback: RvEventCallback
) : RecyclerView.Adapter<BaseHolder>() {

    companion object {
        /**
         * These are payload keys for notifying the header. Only the first payload is compared
         * against them.
         */
        const val EVENT_UPDATE_HOT_VIEW = "eventUpdateHotView"
        const val EVENT_UPDATE_BANNER_VIEW = "eventUpdateBannerView"
    }
    private val mContext = context
    val taskHomeVo = taskHomeVo
    val callback = callback
    var datas = datas
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return if (viewType == 0) {
            TaskV2HomeHeader(mContext, parent, taskHomeVo)
        } else if (viewType == 1) {
            CommBlankV3Holder(mContext, parent, "暂无任务")
        } else {
            TaskV2HomeHolder(mContext, true, parent)
        }
    }

    /**
     * Left empty because binding happens in the payload overload below, whose super call reaches
     * this method.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isEmpty()) {
            if (position == 0) {
                holder.bindDataByPos("", position, callback)
            } else if (position == datas.size + 1) {
                holder.bindDataByPos("", position, callback)
            } else {
                holder.bindDataByPos(datas[position - 1], position, null)
            }
        } else {
            if (holder is TaskV2HomeHeader) {
                if (payloads[0] == EVENT_UPDATE_HOT_VIEW) {
                    holder.updateBrandView()
                } else if (payloads[0] == EVENT_UPDATE_BANNER_VIEW) {
                    holder.updateBannerView()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (datas.size == 0) {
            2
        } else {
            datas.size + 1
        };
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        } else if (datas.size == 0 && position == 1) {
            return 1
        }
        return 2
    }

}

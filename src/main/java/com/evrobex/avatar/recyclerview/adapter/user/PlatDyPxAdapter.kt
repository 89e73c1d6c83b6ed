/*
 * Lists BindChannelsItem entries and picks the holder by view type: header, footer or
 * PlatDyPxHolder. A full bind passes the RvEventCallback along. A later notifyItemChanged carrying
 * ON_PIC_CHANGE or PIC_UPLOAD_SUCC refreshes a bound PlatDyPxHolder in place instead of rebinding
 * it.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.PlatDyHeaderHolder
import com.evrobex.avatar.recyclerview.holder.user.PlatDyPxHolder
import com.evrobex.avatar.recyclerview.holder.user.PlatFooterHolder

/**
 *   @desc   : 平台动态使用的 adapter 顺带实现一个相册的选取
 */
class PlatDyPxAdapter(context: Context, datas: MutableList<BindChannelsItem>, val callback: RvEventCallback) : RecyclerView.Adapter<BaseHolder>() {

    var datas: MutableList<BindChannelsItem> = datas
    private var mContext = context

    companion object {
        /**
         * These are payload tokens for notifyItemChanged. The partial bind compares only the first
         * payload against them, and ignores any payload that matches neither.
         */
        const val ON_PIC_CHANGE = "onPicChange"
        const val PIC_UPLOAD_SUCC = "PicUploadSucc"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        // 1 为头部，2 为尾部，其余为普通项
        if (viewType == 1) {
            return PlatDyHeaderHolder(mContext, parent)
        } else if (viewType == 2) {
            return PlatFooterHolder(mContext, parent)
        } else {
            return PlatDyPxHolder(mContext, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // An empty payload list means a full bind, which gives the holder datas[position], the
        // position and the callback.
        if (payloads.isEmpty()) {
            holder.bindDataByPos(datas[position], position, callback)
        } else {
            if (holder is PlatDyPxHolder) {
                if (ON_PIC_CHANGE == payloads[0]) {
                    holder.onPicChange()
                } else if (PIC_UPLOAD_SUCC == payloads[0]) {
                    holder.picUploadSucc()
                }
            }
        }
    }

    /**
     * Left empty. The superclass payload overload, called above, lands here, so all binding
     * happens in that overload.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 maps to type 1 and position datas.size + 1 to type 2, and everything else is
        // type 0. For example, with three items position 0 is type 1 and positions 1 and 2 are
        // type 0.
        return if (position == 0) {
            1
        } else if (position == datas.size + 1) {
            2
        } else {
            0
        }
    }

}

/*
 * Shows ShareQrcodeVo entries in SharePosterHolder views and passes the callback to each holder on
 * a full bind. All binding runs in the payload overload. A notifyItemChanged carrying
 * EVENT_SAVE_CODE or EVENT_SHARE_CODE makes an already bound holder save or share its image
 * without being rebound.
 */
package com.evrobex.avatar.recyclerview.adapter.user

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.vo.user.ShareQrcodeVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.main.SharePosterHolder

/**
 *   @desc   : 分享邀请码
 */
class ShareQrcodeAdapter(context: Context, datas: MutableList<ShareQrcodeVo>, val callback: RvEventCallback) : RecyclerView.Adapter<BaseHolder>() {

    var datas: MutableList<ShareQrcodeVo> = datas
    private var mContext = context

    companion object {
        /**
         * These are plain vals, not const. They are compared with the first payload through ==,
         * which tests string equality, so an equal string from any source matches.
         */
        val EVENT_SHARE_CODE = "eventShareCode"
        val EVENT_SAVE_CODE = "eventSaveCode"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return SharePosterHolder(mContext, parent)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // With no payload, the holder gets datas[position], the position and the callback. Any
        // other payload, or a holder that is not a SharePosterHolder, is ignored.
        if (payloads.isEmpty()) {
            holder.bindDataByPos(datas[position], position, callback)
        }else{
            if (holder is SharePosterHolder){
                if (EVENT_SAVE_CODE == payloads[0]) {
                    holder.saveCoverToLocal()
                }else if (EVENT_SHARE_CODE == payloads[0]){
                    holder.shareQrImg()
                }
            }
        }

    }

    /**
     * Left empty. The superclass three-argument version, called above, reaches here, so all
     * binding lives in that overload.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

}

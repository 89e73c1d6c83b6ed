/*
 * Lists chat messages followed by one extra footer row: getItemViewType maps the position after
 * the last message to type 2, messages whose isAi equals "1" to type 1 and the rest to type 0, and
 * onCreateViewHolder builds the matching holder. Binding happens only in the payload overload,
 * which binds fully when no payload is given and otherwise runs a partial refresh chosen by the
 * first payload.
 */
package com.evrobex.avatar.recyclerview.adapter.chat

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.model.po.chat.WsMessagePo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.chat.AiMessageHolder
import com.evrobex.avatar.recyclerview.holder.chat.ChatFootHolder
import com.evrobex.avatar.recyclerview.holder.chat.HumanMessageHolder

/**
 * desc   :对话记录adapter
 */

class ChatMessageAdapter(context: Context, datas: List<WsMessagePo>,callback: RvEventCallback) :
    RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    var datas: List<WsMessagePo> = datas

    var callback: RvEventCallback = callback

    companion object{
        /**
         * Payload keys that the payload overload of onBindViewHolder compares with the first
         * payload to pick a partial refresh.
         */
        const val UPDATE_TXT = "updateTxt"
        const val UPDATE_MUTED = "updateMuted"
        const val UPDATE_HUM_VOICE_VIEW = "updateHumVoice"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        if (viewType == 2){
            return ChatFootHolder(mContext, parent)
        }

        if (viewType == 1) {
            return AiMessageHolder(this.mContext, parent)
        }
        return HumanMessageHolder(this.mContext, parent)
    }

    /**
     * Left empty because the super call in the payload overload forwards here; all binding is done
     * in that overload.
     */
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        // The footer row has no message behind it, so it returns before datas is indexed.
        if(position == datas.size){
            return
        }

        if (payloads.isEmpty()){
            holder.bindDataByPos(this.datas[position], position, callback)
        }else{

            // Keys that do not match the holder's type are ignored, e.g. UPDATE_TXT on a human
            // message row does nothing.
            if (holder is AiMessageHolder){
                if (UPDATE_TXT == payloads[0]){
                    holder.updateTxt()
                }else if (UPDATE_MUTED == payloads[0]){
                    holder.updateMutedStatus()
                }
            }

            if (holder is HumanMessageHolder){
                if (UPDATE_HUM_VOICE_VIEW == payloads[0]){
                    holder.updateVoiceView()
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // Plus one for the footer, so an empty list still yields one row.
        return datas.size+1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == datas.size){
            return 2
        }

        if (this.datas[position].isAi == "1"){
            //机器人
            return 1
        }
        //用户
        return 0
    }

}

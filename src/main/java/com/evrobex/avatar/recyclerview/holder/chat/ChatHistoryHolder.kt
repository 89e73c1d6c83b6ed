/*
 * Binds a RoomChatPo into a chat-history row: the last message, a message count and the update
 * time. Taps on the row area or the delete icon are forwarded to the callback with the bound
 * position and EVENT_TO_ROOM or EVENT_DELETE_ITEM, so the owner handles the actual navigation or
 * removal.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderChatHistoryBinding
import com.evrobex.avatar.model.po.chat.RoomChatPo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class ChatHistoryHolder(context: Context , parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_chat_history) {

    private val mContext = context

    private var mBindView: HolderChatHistoryBinding = HolderChatHistoryBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is RoomChatPo) {return}
        mBindView.tvLastItem.text = data.lastMsg
        // The count is shown with a fixed suffix. For example, msgCount 5 shows as "5条对话".
        mBindView.tvCount.text = "${data.msgCount}条对话"
        mBindView.tvDate.text =  data.updated

        // The position is captured at bind time, so the owner receives whatever index this row had
        // when it was last bound.
        mBindView.viewClick.setOnClickListener {
            callback?.onClick(pos, EVENT_TO_ROOM)
        }

        mBindView.ivDelete.setOnClickListener {
            callback?.onClick(pos, EVENT_DELETE_ITEM)
        }
    }

    /**
     * Event strings the callback compares to tell delete from open.
     */
    companion object {
        //删除item
        const val EVENT_DELETE_ITEM = "eventdeleteItem"
        //跳转房间
        const val EVENT_TO_ROOM = "event2Room"
    }
}

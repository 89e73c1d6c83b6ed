/*
 * Footer row of the chat list. It takes its look from holder_chat_foot alone, and binding changes
 * nothing whether or not the data is a String.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderChatFootBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder

class ChatFootHolder(context: Context , parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_chat_foot) {

    private var mBindView: HolderChatFootBinding = HolderChatFootBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is String) {return}
    }
}

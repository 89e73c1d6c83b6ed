/*
 * Binds a ChatHomeItem into a card row with its title and content text and a background color
 * chosen by adapter position. A tap on the card reports that position to the adapter's callback.
 * BaseHolder inflates holder_chat_home and supplies itemView, which the view binding wraps once
 * per holder.
 */
package com.evrobex.avatar.recyclerview.holder.chat

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderChatHomeBinding
import com.evrobex.avatar.model.vo.chat.ChatHomeItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.ColorManager

class ChatHomeHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_chat_home) {

    private val mContext = context
    private var mBindView = HolderChatHomeBinding.bind(itemView)

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Items of any other type are ignored, so the recycled view keeps whatever it showed
        // before.
        if(data !is ChatHomeItem) return

        mBindView.tvTitle.text = data.title
        mBindView.tvContent.text = data.content
        // The color string comes from ColorManager keyed by pos. Color.parseColor throws
        // IllegalArgumentException if that string is not a parseable color.
        mBindView.zzllCard.setBackgroundColor(Color.parseColor(ColorManager.getInstance().getRadomColor(pos)))

        mBindView.zzllCard.setOnClickListener(object : IntervalOnClickListener(){
            override fun intervalOnClick(view: View) {
                // The event string is empty, so the receiver tells taps apart only by the pos
                // captured at bind time.
                callback?.onClick(pos, "")
            }
        })
    }


}

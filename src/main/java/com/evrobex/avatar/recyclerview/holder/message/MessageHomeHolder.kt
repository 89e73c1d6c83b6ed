/*
 * Renders one row of the conversation list from a V2TIMConversation: the avatar, the display name,
 * a preview line taken from the last message's parsed payload, and either an unread badge or an
 * arrow. Tapping the row opens MessageChatActivity for that conversation's user. Unlike the
 * message item holders, a payload that fails to parse does not stop the bind; the preview text is
 * simply set from the null result.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.tencent.imsdk.v2.V2TIMConversation
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.message.MessageChatActivity
import com.evrobex.avatar.databinding.HolderMessageHomeBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import java.nio.charset.Charset

class MessageHomeHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(
    mContext, parent, R.layout.holder_message_home) {
    private var mBindView: HolderMessageHomeBinding = HolderMessageHomeBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is V2TIMConversation) return
        GlideNetUtil.loadAvatar(mContext, data.faceUrl, mBindView.ivAvatar)
        // The last message's custom payload is decoded as UTF-8, and a missing element or payload
        // falls back to an empty byte array.
        val str = String(data.lastMessage.customElem?.data ?: ByteArray(0), Charset.forName("UTF-8"))
        YTLogger.d(str)
        val sysMessage = MessageHelper.parseSysMessage(str)
        mBindView.tvTitle.text = data.showName
        mBindView.tvContent.text = sysMessage?.ytMsgDesc
        val unreadCount = data.unreadCount
        // The badge and the arrow exclude each other, and every branch sets both, so a recycled
        // row never keeps the other state. For example, 42 unread shows "42", 150 shows "99+", and
        // 0 hides the badge and shows the arrow.
        if (unreadCount in 1..99) {
            mBindView.zztvCount.visibility = View.VISIBLE
            mBindView.ivArrow.visibility = View.GONE
            mBindView.zztvCount.text = "$unreadCount"
        } else if (unreadCount >= 100) {
            mBindView.zztvCount.visibility = View.VISIBLE
            mBindView.ivArrow.visibility = View.GONE
            mBindView.zztvCount.text = "99+"
        } else {
            mBindView.zztvCount.visibility = View.GONE
            mBindView.ivArrow.visibility = View.VISIBLE
        }
        // The listener is set again on every bind, so it captures this row's conversation.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                val intent = Intent(mContext, MessageChatActivity::class.java)
                // The user ID and display name travel as extras under the keys iUid and iName.
                intent.putExtra("iUid", data.userID)
                intent.putExtra("iName", data.showName)
                mContext.startActivity(intent)
            }
        })
    }

}

/*
 * Shows chat messages in a vertical list that is not reversed, so position 0 is the first message
 * and sits at the top. The adapter is attached once and notified on later calls, and scrollTop
 * jumps back to that first message.
 */
package com.evrobex.avatar.iview.message

import androidx.recyclerview.widget.LinearLayoutManager

import com.evrobex.avatar.activity.message.MessageChatActivity

interface MessageChatIView {
    fun MessageChatActivity.showChatView() {
        // RecyclerView：聊天消息
        if (mBindView.rvContainer.adapter == null) {
            val gridLayoutManager = LinearLayoutManager(mContext)
            gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            gridLayoutManager.reverseLayout = false
            mBindView.rvContainer.layoutManager = gridLayoutManager
            mBindView.rvContainer.adapter = mMessageAdapter
        } else {
            mMessageAdapter.notifyDataSetChanged()
        }
    }

    fun MessageChatActivity.scrollTop() {
        try {
            // Any exception from scrolling is caught and dropped.
            mBindView.rvContainer.scrollToPosition(0)
        } catch (e: Exception) {

        }
    }
}

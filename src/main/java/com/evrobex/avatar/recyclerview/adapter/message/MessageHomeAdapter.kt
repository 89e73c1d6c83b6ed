/*
 * Lists IM conversations with one MessageHomeHolder per entry, or a single CommBlankHolder row
 * when datas is empty. getItemCount and getItemViewType both test for the empty list. That lone
 * row therefore gets type 1 and is bound with an empty string instead of a conversation.
 */
package com.evrobex.avatar.recyclerview.adapter.message

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMConversation
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankHolder
import com.evrobex.avatar.recyclerview.holder.message.MessageHomeHolder

class MessageHomeAdapter(context: Context, var datas: MutableList<V2TIMConversation>): RecyclerView.Adapter<BaseHolder>() {

    private var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        if (viewType == 1) {
            return CommBlankHolder(mContext, parent)
        } else {
            return MessageHomeHolder(mContext, parent)
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {

        if (holder is CommBlankHolder) {
            holder.bindDataByPos("", position, null)
        } else {
            // Reached only when datas is not empty, so position indexes datas directly with no
            // offset.
            holder.bindDataByPos(datas[position], position, null)
        }
    }

    override fun getItemCount(): Int {

        if (datas.size == 0) {
            return 1
        } else {
            return datas.size //内容
        }
    }

    override fun getItemViewType(position: Int): Int {

        if (datas.size == 0) {
            return 1
        } else {
            return 0 //内容
        }
    }


}

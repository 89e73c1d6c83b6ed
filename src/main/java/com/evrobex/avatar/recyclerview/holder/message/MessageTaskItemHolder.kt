/*
 * Renders a task notice from a V2TIMMessage. The custom element bytes are decoded as UTF-8, parsed
 * with MessageHelper.parseSysMessage, and drawn only when the content is a TaskContentBean. The
 * holder fills the shared header, the task title, image and first line. It then uses the task
 * status to choose between a memo line and an estimated earnings amount, and wires the detail
 * button to the parsed jump URL.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMessageTaskItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.tencent.im.model.sub.TaskContentBean
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import java.nio.charset.Charset

class MessageTaskItemHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(
    mContext, parent, R.layout.holder_message_task_item) {
    private var mBindView: HolderMessageTaskItemBinding = HolderMessageTaskItemBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is V2TIMMessage) return
        // A missing element or payload falls back to an empty byte array, so decoding never
        // receives null.
        val str = String(data.customElem?.data ?: ByteArray(0), Charset.forName("UTF-8"))
        // When parsing yields no message, the bind ends and the recycled row is not redrawn.
        val sysMessage = MessageHelper.parseSysMessage(str) ?: return
        val contentDto = sysMessage.contentDto
        when (contentDto) {
            is TaskContentBean -> {
                mBindView.tvDate.text = StrUtil.formatMessageDateStr("${sysMessage.ytMsgSendTime}")
                mBindView.tvTypeName.text = sysMessage.ytMsgTypeName
                GlideNetUtil.loadUrl(mContext, sysMessage.ytMsgTypeIcon, mBindView.ivTypeLogo)

                mBindView.tvContentTitle.text = contentDto.title
                GlideNetUtil.loadUrl(mContext, contentDto.adImg, mBindView.ivContentLogo)
                mBindView.tvLineOne.text = contentDto.adDesc
                when (contentDto.status) {
                    "1" -> {
                        // Statuses "1" and "3" show the memo and hide the amount. Status "2"
                        // replaces the second line with an earnings label and shows the amount.
                        mBindView.tvMoney.visibility = View.GONE
                        mBindView.tvLineTwo.text = contentDto.adMemo
                    }

                    "2" -> {
                        mBindView.tvLineTwo.text = "预估收益："
                        mBindView.tvMoney.visibility = View.VISIBLE
                        // The amount is the bid run through StrUtil.formatLocalMoney with a yuan
                        // sign in front.
                        mBindView.tvMoney.text = "¥${StrUtil.formatLocalMoney(contentDto.bid)}"
                    }

                    "3" -> {
                        mBindView.tvMoney.visibility = View.GONE
                        mBindView.tvLineTwo.text = contentDto.adMemo
                    }
                }


                mBindView.tvOpenDetail.text = sysMessage.ytMsgJumpName
                // The listener is replaced on each bind, so a tap follows the current message's
                // jump URL.
                mBindView.flOpenDetail.setOnClickListener(object : IntervalOnClickListener(){
                    override fun intervalOnClick(v: View?) {
                        YtAppSchemeManager.getInstance().skipScheme(mContext, "${sysMessage.ytMsgJumpUrl}")
                    }
                })
            }
        }
    }

}

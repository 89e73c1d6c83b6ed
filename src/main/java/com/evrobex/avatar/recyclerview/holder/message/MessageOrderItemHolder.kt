/*
 * Renders one order notice from a V2TIMMessage whose custom element carries a system payload. The
 * bytes are decoded as UTF-8 and parsed by MessageHelper.parseSysMessage, and only an
 * OrderContentBean result is drawn. The drawn row has the shared header of date, type name and
 * icon, then the order title, image and description, and a detail button whose label and target
 * both come from the parsed message. Any other result leaves the row untouched.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMessageOrderItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.sub.OrderContentBean
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import java.nio.charset.Charset

class MessageOrderItemHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(
    mContext, parent, R.layout.holder_message_order_item) {
    private var mBindView: HolderMessageOrderItemBinding = HolderMessageOrderItemBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is V2TIMMessage) return

        YTLogger.d("MessageChatItemHolder---")
        // A missing element or payload decodes from an empty byte array rather than null.
        val str = String(data.customElem?.data ?: ByteArray(0), Charset.forName("UTF-8"))
        YTLogger.d(str)
        // A null parse result ends the bind, so the recycled row is not rewritten for this
        // message.
        val sysMessage = MessageHelper.parseSysMessage(str) ?: return
        val contentDto = sysMessage.contentDto
        when (contentDto) {
            is OrderContentBean -> {
                mBindView.tvDate.text = StrUtil.formatMessageDateStr("${sysMessage.ytMsgSendTime}")
                mBindView.tvTypeName.text = sysMessage.ytMsgTypeName
                GlideNetUtil.loadUrl(mContext, sysMessage.ytMsgTypeIcon, mBindView.ivTypeLogo)

                mBindView.tvContentTitle.text = contentDto.title
                GlideNetUtil.loadUrl(mContext, contentDto.itemImg, mBindView.ivContentLogo)
                mBindView.tvContentDesc.text = contentDto.itemDesc

                mBindView.tvOpenDetail.text = sysMessage.ytMsgJumpName
                // The listener is replaced on every bind, so a tap passes this message's jump URL,
                // not a previous one's, to YtAppSchemeManager.skipScheme.
                mBindView.flOpenDetail.setOnClickListener(object : IntervalOnClickListener(){
                    override fun intervalOnClick(v: View?) {
                        YtAppSchemeManager.getInstance().skipScheme(mContext, "${sysMessage.ytMsgJumpUrl}")
                    }
                })
            }
        }
    }

}

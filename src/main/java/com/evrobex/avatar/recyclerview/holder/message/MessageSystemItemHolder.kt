/*
 * Renders a system notice from a V2TIMMessage in one of three layouts. The custom element bytes
 * are decoded as UTF-8 and parsed by MessageHelper.parseSysMessage, and only a
 * SysExpireContentBean result is drawn. The holder fills the shared header of date, type name and
 * icon, plus a detail button that hands the parsed jump URL to YtAppSchemeManager. The content's
 * templateId then picks which of three included sub-layouts is shown and filled with title, image
 * and description.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMessageSystemItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.sub.SysExpireContentBean
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import java.nio.charset.Charset

class MessageSystemItemHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(
    mContext, parent, R.layout.holder_message_system_item) {
    private var mBindView: HolderMessageSystemItemBinding = HolderMessageSystemItemBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is V2TIMMessage) return

        YTLogger.d("MessageChatItemHolder---")
        // A missing element or payload decodes from an empty byte array rather than null.
        val str = String(data.customElem?.data ?: ByteArray(0), Charset.forName("UTF-8"))
        YTLogger.d(str)
        // A null parse result returns early, and the recycled row stays as it was last drawn.
        val sysMessage = MessageHelper.parseSysMessage(str) ?: return
        val contentDto = sysMessage.contentDto
        when (contentDto) {
            is SysExpireContentBean -> {
                // The send time is turned into its string form before formatting.
                mBindView.tvDate.text = StrUtil.formatMessageDateStr("${sysMessage.ytMsgSendTime}")
                mBindView.tvTypeName.text = sysMessage.ytMsgTypeName
                GlideNetUtil.loadUrl(mContext, sysMessage.ytMsgTypeIcon, mBindView.ivTypeLogo)

                mBindView.tvOpenDetail.text = sysMessage.ytMsgJumpName
                // The listener is re-set on each bind, so a tap always uses this message's jump
                // URL.
                mBindView.flOpenDetail.setOnClickListener(object : IntervalOnClickListener(){
                    override fun intervalOnClick(v: View?) {
                        YtAppSchemeManager.getInstance().skipScheme(mContext, "${sysMessage.ytMsgJumpUrl}")
                    }
                })

                // templateId picks which of the three included layouts is shown
                when (contentDto.templateId) {
                    "1" -> {
                        // Every branch sets all three visibilities, because a recycled holder may
                        // still show the template of its previous message. Template "1" uses the
                        // title, an image and the description.
                        mBindView.includeMessageTp1.root.visibility = View.VISIBLE
                        mBindView.includeMessageTp2.root.visibility = View.GONE
                        mBindView.includeMessageTp3.root.visibility = View.GONE

                        mBindView.includeMessageTp1.tvTitle.text = contentDto.title
                        GlideNetUtil.loadUrl(mContext, contentDto.img, mBindView.includeMessageTp1.ivContentLogo)
                        mBindView.includeMessageTp1.tvDesc.text = contentDto.desc
                    }

                    "2" -> {
                        // Template "2" is text only: a title and a description, with no image.
                        mBindView.includeMessageTp1.root.visibility = View.GONE
                        mBindView.includeMessageTp2.root.visibility = View.VISIBLE
                        mBindView.includeMessageTp3.root.visibility = View.GONE

                        mBindView.includeMessageTp2.tvContentTitle.text = contentDto.title
                        mBindView.includeMessageTp2.tvDesc.text = contentDto.desc
                    }

                    "3" -> {
                        // Template "3" shows a cover image with a description and no title.
                        mBindView.includeMessageTp1.root.visibility = View.GONE
                        mBindView.includeMessageTp2.root.visibility = View.GONE
                        mBindView.includeMessageTp3.root.visibility = View.VISIBLE

                        GlideNetUtil.loadUrl(mContext, contentDto.img, mBindView.includeMessageTp3.ivCover)
                        mBindView.includeMessageTp3.tvDesc.text = contentDto.desc
                    }
                }
            }
        }
    }

}

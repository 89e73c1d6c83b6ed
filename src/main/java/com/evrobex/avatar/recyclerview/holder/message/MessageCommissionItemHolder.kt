/*
 * Renders one commission notice in a message list. bindDataByPos accepts only a V2TIMMessage,
 * decodes its custom element bytes as UTF-8 text and passes that text to
 * MessageHelper.parseSysMessage. Only when the parsed content is a CommissionContentBean does it
 * fill the views: the header with date, type name and icon, a colored status tag, the formatted
 * amount, and the source description and nickname. Any other input leaves the recycled row as it
 * was. The view binding is made once per holder and reused on every bind.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMessageCommissionItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.sub.CommissionContentBean
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil

import java.nio.charset.Charset

class MessageCommissionItemHolder(private val mContext: Context, parent: ViewGroup) : BaseHolder(
    mContext, parent, R.layout.holder_message_commission_item) {
    /**
     * Bound once to the inflated item view, so each later bind only rewrites text, colors and
     * images on the same views.
     */
    private var mBindView: HolderMessageCommissionItemBinding = HolderMessageCommissionItemBinding.bind(itemView)
    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is V2TIMMessage) return

        YTLogger.d("MessageChatItemHolder---")
        // A missing custom element or a missing payload becomes an empty byte array, so the String
        // constructor always receives a non-null array.
        val str = String(data.customElem?.data ?: ByteArray(0), Charset.forName("UTF-8"))
        YTLogger.d(str)
        // When parsing yields null the bind stops here, and the row keeps whatever it showed
        // before.
        val sysMessage = MessageHelper.parseSysMessage(str) ?: return
        val contentDto = sysMessage.contentDto
        when (contentDto) {
            is CommissionContentBean -> {
                // The send time is interpolated into a string before StrUtil formats it for
                // display.
                mBindView.tvDate.text = StrUtil.formatMessageDateStr("${sysMessage.ytMsgSendTime}")
                mBindView.tvTypeName.text = sysMessage.ytMsgTypeName
                GlideNetUtil.loadUrl(mContext, sysMessage.ytMsgTypeIcon, mBindView.ivTypeLogo)
                //开始填充数据
                when (contentDto.status) {
                    "1" -> {
                        // Status "1" gets an orange tag on a pale orange background and "2" a
                        // green tag on a pale green background. Any other value shows "--" with
                        // the same green colors as "2". Text and both colors are set in every
                        // branch, so a recycled row never keeps an earlier tag's look.
                        mBindView.zztvStatus.text = "入账中"
                        mBindView.zztvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
                        mBindView.zztvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fdf7ed))
                    }

                    "2" -> {
                        mBindView.zztvStatus.text = "已入账"
                        mBindView.zztvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                        mBindView.zztvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_green_e3f9e9))
                    }

                    else -> {
                        mBindView.zztvStatus.text = "--"
                        mBindView.zztvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                        mBindView.zztvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_green_e3f9e9))
                    }
                }
                // The bid goes through StrUtil.formatLocalMoney with no currency sign added here.
                mBindView.tvMoney.text = StrUtil.formatLocalMoney(contentDto.bid)
                mBindView.tvSourceContent.text = contentDto.fromDesc
                mBindView.tvSourceUser.text = contentDto.fromNick
            }
        }
    }

}

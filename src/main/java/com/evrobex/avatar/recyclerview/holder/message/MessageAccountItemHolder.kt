/*
 * Shows a withdrawal notice from an IM system message in a RecyclerView. bindDataByPos decodes the
 * custom element payload as UTF-8, hands it to MessageHelper.parseSysMessage, and fills the card
 * only when the result carries an AccountContentBean. The header (date, type name, type icon)
 * comes from YtSystemMessageBean, while the status, the account or memo, and the amount come from
 * the content bean. Nothing is drawn for other payloads, so a recycled view keeps its previous
 * content in that case.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMessageAccountItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.YtSystemMessageBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.AccountContentBean
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil

import kotlin.text.Charsets

/**
 * recyclerView item
 *
 * @note  支付信息
 */
class MessageAccountItemHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_message_account_item) {
    private val mContext: Context = context
    private val mBindView: HolderMessageAccountItemBinding = HolderMessageAccountItemBinding.bind(itemView)

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is V2TIMMessage) {
            YTLogger.d("MessageChatItemHolder---")
            // A missing custom element is replaced by an empty byte array, so the decode itself
            // never receives null.
            val strS = String(data.customElem?.data ?: ByteArray(0), Charsets.UTF_8)
            YTLogger.d(strS)
            val ytMsgDto: YtSystemMessageBean? =
                MessageHelper.parseSysMessage(strS)
            val contentDto: Any? = ytMsgDto?.contentDto
            // Both checks are needed; the smart cast lets the branches read status, account, memo
            // and cash directly.
            if (ytMsgDto != null && contentDto is AccountContentBean) {
                //设置日期
                mBindView.tvDate.text = StrUtil.formatMessageDateStr(ytMsgDto.ytMsgSendTime.toString())
                //消息类型名称
                mBindView.tvTypeName.text = ytMsgDto.ytMsgTypeName
                //加载消息类型icon
                GlideNetUtil.loadUrl(mContext, ytMsgDto.ytMsgTypeIcon, mBindView.ivTypeLogo)
                //支付状态
                when (contentDto.status) {
                    "1" -> {
                        // Status "1" shows the success label in green with the account row; "-1"
                        // shows the failure label in red with the memo row; any other value shows
                        // "--" in green and hides both rows.
                        mBindView.zztvStatus.text = "提现成功"
                        mBindView.zztvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                        mBindView.zztvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_green_e3f9e9))
                        //设置账号
                        mBindView.llAccount.visibility = View.VISIBLE
                        // Each branch sets the visibility of both rows, because a recycled view
                        // may still show the row left by a message with another status.
                        mBindView.llDesc.visibility = View.GONE
                        mBindView.tvAccount.text = contentDto.account
                    }
                    "-1" -> {
                        mBindView.zztvStatus.text = "提现失败"
                        mBindView.zztvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_d54941))
                        mBindView.zztvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff0ed))
                        //设置描述
                        mBindView.llAccount.visibility = View.GONE
                        mBindView.llDesc.visibility = View.VISIBLE
                        mBindView.tvDesc.text = contentDto.memo
                    }
                    else -> {
                        mBindView.zztvStatus.text = "--"
                        mBindView.zztvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_2ba471))
                        mBindView.zztvStatus.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_green_e3f9e9))
                        mBindView.llAccount.visibility = View.GONE
                        mBindView.llDesc.visibility = View.GONE
                    }
                }
                //支付金额
                mBindView.tvMoney.text = StrUtil.formatLocalMoney(contentDto.cash)
            }
        }
    }

}

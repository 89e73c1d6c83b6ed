/*
 * Shows an activity notice from an IM system message in a RecyclerView. bindDataByPos decodes the
 * custom element as UTF-8, parses it with MessageHelper.parseSysMessage and continues only for an
 * ActivityContentBean. The header and the detail button come from YtSystemMessageBean, and
 * contentDto.templateId picks one of three included layouts to fill from the content bean. Tapping
 * the detail area hands ytMsgJumpUrl to YtAppSchemeManager.skipScheme.
 */
package com.evrobex.avatar.recyclerview.holder.message

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.tencent.imsdk.v2.V2TIMMessage
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMessageActivityItemBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.model.YtSystemMessageBean
import com.evrobex.avatar.sdk.tencent.im.model.sub.ActivityContentBean
import com.evrobex.avatar.sdk.tencent.im.scheme.YtAppSchemeManager
import com.evrobex.avatar.sdk.tencent.im.util.MessageHelper
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import kotlin.text.Charsets

/**
 * recyclerView item
 *
 * @note  活动信息
 */
class MessageActivityItemHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_message_activity_item) {
    private val mContext: Context = context
    private val mBindView: HolderMessageActivityItemBinding = HolderMessageActivityItemBinding.bind(itemView)

    override fun initView() {
    }

    @SuppressLint("SetTextI18n")
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data is V2TIMMessage) {
            YTLogger.d("MessageChatItemHolder---")
            // A missing custom element becomes an empty byte array, so the decode itself never
            // receives null.
            val strS = String(data.customElem?.data ?: ByteArray(0), Charsets.UTF_8)
            YTLogger.d(strS)
            val ytMsgDto: YtSystemMessageBean? =
                MessageHelper.parseSysMessage(strS)
            val contentDto: Any? = ytMsgDto?.contentDto
            // Payloads that do not parse, or that carry another content type, leave the view
            // untouched, including any detail click listener set by an earlier bind.
            if (ytMsgDto != null && contentDto is ActivityContentBean) {
                //设置日期
                mBindView.tvDate.text = StrUtil.formatMessageDateStr(ytMsgDto.ytMsgSendTime.toString())
                //消息类型名称
                mBindView.tvTypeName.text = ytMsgDto.ytMsgTypeName
                //加载消息类型icon
                GlideNetUtil.loadUrl(mContext, ytMsgDto.ytMsgTypeIcon, mBindView.ivTypeLogo)
                //查看详情显示文字
                mBindView.tvOpenDetail.text = ytMsgDto.ytMsgJumpName
                //点击查看详情
                mBindView.flOpenDetail.setOnClickListener(object : IntervalOnClickListener() {
                    override fun intervalOnClick(view: View?) {
                        // The listener closes over this message's ytMsgDto, so it is set again on
                        // every bind; the empty-string prefix makes the argument a non-null
                        // String.
                        YtAppSchemeManager.getInstance().skipScheme(mContext, "" + ytMsgDto.ytMsgJumpUrl)
                    }
                })
                //模板样式
                when (contentDto.templateId) {
                    //样式1
                    "1" -> {
                        // Template "1" shows title, image and description; every template branch
                        // sets all three include roots, so exactly one of them is visible after a
                        // recycled bind.
                        mBindView.includeMessageTp1.root.visibility = View.VISIBLE
                        mBindView.includeMessageTp2.root.visibility = View.GONE
                        mBindView.includeMessageTp3.root.visibility = View.GONE
                        //标题
                        mBindView.includeMessageTp1.tvTitle.text = contentDto.title
                        //内容logo
                        GlideNetUtil.loadUrl(mContext, contentDto.actImg, mBindView.includeMessageTp1.ivContentLogo)
                        //内容描述
                        mBindView.includeMessageTp1.tvDesc.text = contentDto.actDesc
                    }
                    //样式2
                    "2" -> {
                        // Template "2" has no image and puts the title in tvContentTitle.
                        mBindView.includeMessageTp1.root.visibility = View.GONE
                        mBindView.includeMessageTp2.root.visibility = View.VISIBLE
                        mBindView.includeMessageTp3.root.visibility = View.GONE
                        //标题
                        mBindView.includeMessageTp2.tvContentTitle.text = contentDto.title
                        //内容描述
                        mBindView.includeMessageTp2.tvDesc.text = contentDto.actDesc
                    }
                    //样式3
                    "3" -> {
                        // Template "3" has no title, and its image goes to ivCover rather than
                        // ivContentLogo; any other templateId falls to the empty branch and
                        // changes neither visibility nor content.
                        mBindView.includeMessageTp1.root.visibility = View.GONE
                        mBindView.includeMessageTp2.root.visibility = View.GONE
                        mBindView.includeMessageTp3.root.visibility = View.VISIBLE
                        //内容logo
                        GlideNetUtil.loadUrl(mContext, contentDto.actImg, mBindView.includeMessageTp3.ivCover)
                        //内容描述
                        mBindView.includeMessageTp3.tvDesc.text = contentDto.actDesc
                    }
                    else -> {
                    }
                }
            }
        }
    }

}

/*
 * Renders one membership card row in a RecyclerView from a plain status string and reports button
 * taps back through RvEventCallback. The holder creates HolderMemberCardBinding once in init, and
 * bindDataByPos then picks one of eight branches by comparing the string against the companion
 * constants. Every branch sets the card and name images and the visibility of the description text
 * and money bar. Seven branches also style the action button and install a click listener that
 * forwards the row position with an EVENT_ string, while VIP_RECOMMOND_COMPLETED hides the button.
 * Non-String data, or a string that matches no constant, leaves the views as the previous bind
 * left them.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderMemberCardBinding
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.helper.IntervalOnClickListener

/**
 * The holder keeps no per-row state beyond the binding. Everything shown is recomputed from the
 * string passed to bindDataByPos, so a recycled holder is restyled whenever the string matches a
 * branch.
 */
class MemberCardHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_member_card) {
    /**
     * Used for the resource lookups in bindDataByPos that resolve drawables and colors. It is set
     * in init from the constructor argument.
     */
    private val mContext: Context
    /**
     * The generated binding over itemView is created once in init and reused for every row this
     * holder shows.
     */
    private var mBindView: HolderMemberCardBinding
    override fun initView() {}
    /**
     * RecyclerView reuses holders, so each branch sets every view it depends on. A view left unset
     * keeps the look of the row bound before. The click listener created below captures pos and
     * callback, so a tap reports the values from the bind that installed it.
     */
    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Data that is not a String is ignored, and no view is changed.
        if (data !is String) {
            return
        }
        val value: String = data
        // The branch is chosen by plain string equality against the companion constants. For
        // example, "zeroAgentOpen" shows the agent card with white description text,
        // iv_money_zero_white in the money bar, and a white button with blue text whose tap sends
        // EVENT_ZERO_AGENT_OPEN.
        if (value == ZERO_AGENT_OPEN) {
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_agent))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.VISIBLE)
            mBindView!!.tvZeroDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView!!.llMoneyBar.setVisibility(View.VISIBLE)
            mBindView!!.ivMoneyLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_money_logo_user))
            mBindView!!.ivMoneyNum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_money_zero_white))
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_24abff))
            mBindView!!.zztvOpen.setText("立刻开通")
            // setOnClickListener replaces any listener from an earlier bind, so the pos and
            // callback captured here belong to the row now shown.
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("立刻开通---agent")
                    // With no callback, the tap is only logged and no event leaves the holder.
                    if (callback != null) {
                        callback.onClick(pos, EVENT_ZERO_AGENT_OPEN)
                    }
                }
            })
        } else if (value == ZERO_RECOMMOND_OPEN) {
            // This is the recommond counterpart of the branch above. It differs only in the
            // recommond images, gold description text, iv_money_zero_gold, a gold button with
            // black text, and the event EVENT_ZERO_RECOMMOND_OPEN.
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_recommond))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.VISIBLE)
            mBindView!!.tvZeroDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_gold_eed9a7))
            mBindView!!.llMoneyBar.setVisibility(View.VISIBLE)
            mBindView!!.ivMoneyLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_money_logo_user))
            mBindView!!.ivMoneyNum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_money_zero_gold))
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_eed9a7))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_1c1812))
            mBindView!!.zztvOpen.setText("立刻开通")
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("立刻开通---recommond")
                    if (callback != null) {
                        callback.onClick(pos, EVENT_ZERO_RECOMMOND_OPEN)
                    }
                }
            })
        } else if (value == VIP_AGENT_OPEN) {
            // Unlike the zero branches, this one hides tvZeroDesc and shows iv_money_399 in the
            // money bar. The button keeps the agent styling and sends EVENT_VIP_AGENT_OPEN.
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_agent))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.GONE)
            mBindView!!.llMoneyBar.setVisibility(View.VISIBLE)
            mBindView!!.ivMoneyLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_money_logo_user))
            mBindView!!.ivMoneyNum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_money_399))
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_24abff))
            mBindView!!.zztvOpen.setText("立刻开通")
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("立刻开通---agent")
                    if (callback != null) {
                        callback.onClick(pos, EVENT_VIP_AGENT_OPEN)
                    }
                }
            })
        } else if (value == VIP_RECOMMOND_OPEN) {
            // This is the recommond counterpart of VIP_AGENT_OPEN. It hides the description, shows
            // iv_money_9998 in the money bar, and uses a gold button that sends
            // EVENT_VIP_RECOMMOND_OPEN.
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_recommond))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.GONE)
            mBindView!!.llMoneyBar.setVisibility(View.VISIBLE)
            mBindView!!.ivMoneyLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_money_logo_user))
            mBindView!!.ivMoneyNum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_money_9998))
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_eed9a7))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_1c1812))
            mBindView!!.zztvOpen.setText("立刻开通")
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("立刻开通---recommond")
                    if (callback != null) {
                        callback.onClick(pos, EVENT_VIP_RECOMMOND_OPEN)
                    }
                }
            })
        } else if (value == VIP_AGENT_UPLEVEL) {
            // Both the description and the money bar are hidden, so ivMoneyLogo and ivMoneyNum are
            // not set here. Binding "vipAgentUpLevel" at position 3 makes a tap call
            // callback.onClick(3, "eventVipAgentUplevel").
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_agent))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.GONE)
            mBindView!!.llMoneyBar.setVisibility(View.GONE)
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_24abff))
            mBindView!!.zztvOpen.setText("升级品牌服务商")
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("升级---agent")
                    if (callback != null) {
                        callback.onClick(pos, EVENT_VIP_AGENT_UPLEVEL)
                    }
                }
            })
        } else if (value == VIP_RECOMMOND_COMPLETED) {
            // Only the card and name images stay visible; the description, money bar and button
            // are all GONE. No listener is set, and no EVENT_ constant exists for this state,
            // because the hidden button cannot be tapped.
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_recommond))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.GONE)
            mBindView!!.llMoneyBar.setVisibility(View.GONE)
            mBindView!!.zztvOpen.setVisibility(View.GONE)
        } else if (value == ZERO_AGENT_PAY) {
            // The look matches ZERO_AGENT_OPEN except for iv_money_399 and the button text. The
            // tap sends EVENT_VIP_AGENT_OPEN_NO_PROTOCOL, not EVENT_ZERO_AGENT_OPEN.
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_agent))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.VISIBLE)
            mBindView!!.tvZeroDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView!!.llMoneyBar.setVisibility(View.VISIBLE)
            mBindView!!.ivMoneyLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_agent_money_logo_user))
            mBindView!!.ivMoneyNum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_money_399))
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_24abff))
            mBindView!!.zztvOpen.setText("支付卡费")
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("立刻开通---agent")
                    if (callback != null) {
                        callback.onClick(pos, EVENT_VIP_AGENT_OPEN_NO_PROTOCOL)
                    }
                }
            })
        } else if (value == ZERO_RECOMMOND_PAY) {
            // This is the recommond counterpart of ZERO_AGENT_PAY. It uses gold styling with
            // iv_money_9998, and the tap sends EVENT_VIP_RECOMMOND_OPEN_NO_PROTOCOL.
            mBindView!!.ivCard.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_card_recommond))
            mBindView!!.ivName.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_name_user))
            mBindView!!.tvZeroDesc.setVisibility(View.VISIBLE)
            mBindView!!.tvZeroDesc.setTextColor(ContextCompat.getColor(mContext, R.color.c_gold_eed9a7))
            mBindView!!.llMoneyBar.setVisibility(View.VISIBLE)
            mBindView!!.ivMoneyLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_recommond_money_logo_user))
            mBindView!!.ivMoneyNum.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_money_9998))
            mBindView!!.zztvOpen.setVisibility(View.VISIBLE)
            mBindView!!.zztvOpen.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_gold_eed9a7))
            mBindView!!.zztvOpen.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_1c1812))
            mBindView!!.zztvOpen.setText("支付卡费")
            mBindView!!.zztvOpen.setOnClickListener(object : IntervalOnClickListener() {
                public override fun intervalOnClick(v: View?) {
                    YTLogger.d("立刻开通---recommond")
                    if (callback != null) {
                        callback.onClick(pos, EVENT_VIP_RECOMMOND_OPEN_NO_PROTOCOL)
                    }
                }
            })
        }
    }

    /**
     * The constants form two sets. The state strings are the data values bindDataByPos accepts,
     * and the EVENT_ strings are what it passes to onClick. Callers must use these exact values,
     * because matching is case-sensitive equality.
     */
    companion object {
        const val ZERO_AGENT_OPEN = "zeroAgentOpen" //品牌服务商未开卡；0 花费
        const val ZERO_RECOMMOND_OPEN = "zeroRecommondOpen" //格斗推荐官未开卡；0 花费
        const val VIP_AGENT_OPEN = "vipAgentOpen" //品牌服务商未开卡；花费
        const val VIP_RECOMMOND_OPEN = "vipRecommondOpen" //格斗推荐官未开卡；花费
        const val VIP_AGENT_UPLEVEL = "vipAgentUpLevel" //品牌服务商已开卡，需要升级
        const val VIP_RECOMMOND_COMPLETED = "vipRecommondCompleted" //格斗推荐官已开卡，无升级需求
        /**
         * Each event pairs with the state of the same suffix, except that the two PAY states
         * report the NO_PROTOCOL events declared below.
         */
        const val EVENT_ZERO_AGENT_OPEN = "eventZeroAgentOpen" //品牌服务商未开卡；0 花费
        const val EVENT_ZERO_RECOMMOND_OPEN = "eventZeroRecommondOpen" //格斗推荐官未开卡；0 花费
        const val EVENT_VIP_AGENT_OPEN = "eventVipAgentOpen" //品牌服务商未开卡；花费
        const val EVENT_VIP_RECOMMOND_OPEN = "eventVipRecommondOpen" //格斗推荐官未开卡；花费
        const val EVENT_VIP_AGENT_UPLEVEL = "eventVipAgentUplevel" //品牌服务商已开卡，需要升级
        /**
         * The PAY states are matched by the last two branches of bindDataByPos.
         */
        const val ZERO_AGENT_PAY = "zeroAgentPay" //品牌服务商未开卡；支付卡费 ,但没有签收协议
        const val ZERO_RECOMMOND_PAY = "zeroRecommondPay" //格斗推荐官未开卡；支付卡费 ,但没有签收协议
        const val EVENT_VIP_AGENT_OPEN_NO_PROTOCOL = "eventVipAgentOpenNOProtocol" //品牌服务商未开卡；支付卡费 ,但没有签收协议
        const val EVENT_VIP_RECOMMOND_OPEN_NO_PROTOCOL = "eventVipRecommondOpenNOProtocol" //格斗推荐官未开卡；支付卡费 ,但没有签收协议
    }

    /**
     * This block runs after the BaseHolder constructor, so itemView exists when the binding is
     * created.
     */
    init {
        mContext = context
        mBindView = HolderMemberCardBinding.bind(itemView)
    }
}

/*
 * Binds one row of a fans list from a FansListItem: avatar, display name, formatted registration
 * and last-login times, seven-day counts, yesterday's income and two optional badges. The
 * childType code drives a relation badge, and the role code drives an identity banner; both are
 * hidden for codes they don't recognise. Tapping the row opens a details dialog through
 * UserDialogUtil instead of going through the RvEventCallback, which this holder never uses.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderFriendsListBinding
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.model.bean.FansListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.util.tools.UserUtil

class FriendsListHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_friends_list) {
    private val mContext = context
    private val mBindView = HolderFriendsListBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is FansListItem) return
        GlideNetUtil.loadAvatar(mContext, data.head, mBindView.ivAvatar)
        // The name comes from UserUtil.getAvatarName with both uid and nick, not from nick alone.
        mBindView.tvName.text = UserUtil.getAvatarName(data.uid, data.nick)
        // Both created and lastLogin are reformatted with TimeUtils.SDF_1007; created also gets a
        // fixed label prefix.
        mBindView.tvCreated.text = "注册时间：${TimeUtils.formatTimeAToB(data.created, TimeUtils.SDF_1007)}"
        // The seven-day fields are shown exactly as received, with no formatting.
        mBindView.tvSevenDayNew.text = data.sevenDayNew
        mBindView.tvSevenDayAd.text = data.sevenDayAd
        // Yesterday's income goes through the same StrUtil.formatLocalMoney formatting used for
        // amounts elsewhere.
        mBindView.tvYesterdayIncome.text = StrUtil.formatLocalMoney(data.yesterdayIncome)
        mBindView.tvLastLogin.text = TimeUtils.formatTimeAToB(data.lastLogin, TimeUtils.SDF_1007)
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // uid and lastLogin are passed as their plain string forms; lastLogin is sent raw,
                // not in the SDF_1007 form shown in the row.
                UserDialogUtil.showFansDetailDialog(mContext, "${data.uid}", "${data.lastLogin}")
            }
        })
        // Each visible branch sets text, text colour and background, so a recycled view does not
        // carry over the previous badge style; codes other than "1" and "2" hide the badge.
        when (data.childType) {
            "1" -> {
                mBindView.zztvType.visibility = View.VISIBLE
                mBindView.zztvType.text = "直属"
                mBindView.zztvType.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_ee5028))
                mBindView.zztvType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_red_ffece8))
            }
            "2" -> {
                mBindView.zztvType.visibility = View.VISIBLE
                mBindView.zztvType.text = "推荐"
                mBindView.zztvType.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_f39e10))
                mBindView.zztvType.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_orange_fff2e4))
            }
            else -> {
                mBindView.zztvType.visibility = View.GONE
            }
        }
        // Role "0" and unknown codes hide the banner. Role "1" gets a drawable background from
        // GdUtil.gdAgentTopBg, while role "2" gets a flat colour, and each assignment overwrites
        // whatever background the recycled view had.
        when (data.role) {
            "0" -> {
                mBindView.zzllIndentity.visibility = View.GONE
            }
            "1" -> {
                mBindView.zzllIndentity.visibility = View.VISIBLE
                mBindView.ivIndentity.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_idt_agent))
                mBindView.tvInentityName.text = "数字代理人"
                mBindView.tvInentityName.setTextColor(ContextCompat.getColor(mContext, R.color.c_white_ffffff))
                mBindView.zzllIndentity.background = GdUtil.gdAgentTopBg(mContext)
            }
            "2" -> {
                mBindView.zzllIndentity.visibility = View.VISIBLE
                mBindView.ivIndentity.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_idt_recommond))
                mBindView.tvInentityName.text = "品牌服务商"
                mBindView.tvInentityName.setTextColor(ContextCompat.getColor(mContext, R.color.c_gold_f2ca84))
                mBindView.zzllIndentity.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_black_1c1812))
            }
            else -> {
                mBindView.zzllIndentity.visibility = View.GONE
            }
        }
    }
}

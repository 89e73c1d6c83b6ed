/*
 * Renders one ranking row from a RankBrandBean and picks either a numeric rank label or a rank
 * badge image by adapter position. bindDataByPos sets the rank marker and builds four column
 * labels from the bean's type. It then calls showBrand to fill the logo, name, type icon and
 * amount, and finally showTitleBar, which shows those labels only at position 3. Each visibility
 * is set in both branches, so a recycled row does not keep the previous row's state.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2RankItemBinding
import com.evrobex.avatar.model.bean.RankBrandBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil

class TaskRankItemHolder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_v2_rank_item) {

    private val mContext: Context = context
    /**
     * View binding over the inflated item view; every widget write goes through it.
     */
    private var mBindView = HolderTaskV2RankItemBinding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Items of any other class return at once, so a recycled row keeps whatever it showed
        // before.
        if (data !is RankBrandBean) {
            return
        }
        // 排名
        if (pos >= 5) {
            mBindView.tvRankNum.visibility = View.VISIBLE
            mBindView.flRankNumView.visibility = View.GONE
            mBindView.tvRankNum.text = pos.toString()
        } else {
            mBindView.tvRankNum.visibility = View.GONE
            mBindView.flRankNumView.visibility = View.VISIBLE
            // Inside the badge branch, position 3 gets the rank-four image and every other
            // position below 5 gets the rank-five image.
            if (pos == 3) {
                mBindView.ivRankNum.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_rank_num4_task))
            } else {
                mBindView.ivRankNum.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_rank_num5_task))
            }

        }

        // Each known type adds four labels: rank, user or brand, name, and a type-specific
        // measure. An unknown type leaves the list empty.
        val headList = mutableListOf<String>()
        when (data.type) {
            "income" -> {
                headList.add("排名")
                headList.add("用户")
                headList.add("名称")
                headList.add("收益金额")
            }
            "invite" -> {
                headList.add("排名")
                headList.add("用户")
                headList.add("名称")
                headList.add("邀请粉丝数")
            }
            "brand" -> {
                headList.add("排名")
                headList.add("品牌")
                headList.add("名称")
                headList.add("品牌热度")
            }
            "cashout" -> {
                headList.add("排名")
                headList.add("用户")
                headList.add("名称")
                headList.add("提现金额")
            }
        }

        showBrand(data)
        showTitleBar(pos == 3, headList)
    }

    override fun initView() {

    }

    /**
     * When isShow is true, this writes the first four labels into the four title views, so the
     * list must hold at least four entries.
     */
    private fun showTitleBar(isShow: Boolean, list: List<String>) {
        if (isShow) {
            mBindView.flTitle.visibility = View.VISIBLE
            mBindView.tvTitle1.text = list[0]
            mBindView.tvTitle2.text = list[1]
            mBindView.tvTitle3.text = list[2]
            mBindView.tvTitle4.text = list[3]
        } else {
            mBindView.flTitle.visibility = View.GONE
        }
    }

    /**
     * Loads the brand logo through Glide, sets rank text and name, and always hides the platform
     * logo container.
     */
    private fun showBrand(data: RankBrandBean) {
        GlideNetUtil.loadUrl(mContext, data.brandLogo, mBindView.ivAvatar)
        mBindView.tvRankNum.text = data.rankId

        mBindView.zzflPlatLogo.visibility = View.GONE
        mBindView.ivPlatLogo.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.iv_user_logo_dy))
        mBindView.tvCompanyName.text = data.brandName
        // Income and cashout format hot as money with a yuan suffix. Invite appends a people
        // suffix to the raw value, and brand formats hot as a heat number. A null hot reaches the
        // formatters as an empty string, and other types leave the icon and amount untouched.
        when (data.type) {
            "income" -> {
                mBindView.ivRankType.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_income_task))
                mBindView.tvRankAmount.text = "${StrUtil.formatLocalMoney(data.hot ?: "")}元"
            }
            "invite" -> {
                mBindView.ivRankType.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_invite_task))
                mBindView.tvRankAmount.text = "${data.hot}人"
            }
            "brand" -> {
                mBindView.tvRankAmount.text = StrUtil.formatHotNum(data.hot ?: "")
                mBindView.ivRankType.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_hot_task))
            }
            "cashout" -> {
                mBindView.ivRankType.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_income_task))
                mBindView.tvRankAmount.text = "${StrUtil.formatLocalMoney(data.hot ?: "")}元"
            }
        }
    }
}

/*
 * Shows the third-place ranking entry from a RankBrandBean. bindDataByPos drops any other item
 * class, ignores the position and passes the bean to showBrand, which sets the logo, rank label,
 * name, type icon and amount.
 */
package com.evrobex.avatar.recyclerview.holder.task.v2

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderTaskV2RankTop3Binding
import com.evrobex.avatar.model.bean.RankBrandBean
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.StrUtil

class TaskRankTop3Holder(context: Context, parent: ViewGroup) :
    BaseHolder(context, parent, R.layout.holder_task_v2_rank_top3) {

    /**
     * Context held for resolving drawables inside showBrand.
     */
    private val mContext: Context = context
    /**
     * Binding for the top-three layout, tied to this holder's item view.
     */
    private var mBindView = HolderTaskV2RankTop3Binding.bind(itemView)

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        // Only RankBrandBean items are bound; any other class leaves the previous content visible.
        if (data is RankBrandBean) {
            showBrand(data)
        }
    }

    override fun initView() {}

    private fun showBrand(data: RankBrandBean) {
        GlideNetUtil.loadUrl(mContext, data.brandLogo, mBindView.ivAvatar)
        // The displayed rank is the bean's rankId, not the list position.
        mBindView.tvRankNum.text = data.rankId

        // The platform logo container is set to gone every time the holder binds.
        mBindView.zzflPlatLogo.visibility = View.GONE
        mBindView.ivPlatLogo.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, R.drawable.iv_user_logo_dy))
        mBindView.tvCompanyName.text = data.brandName
        // Income and cashout show the income icon and hot as money with a yuan suffix. Invite
        // shows the invite icon and the raw hot value with a people suffix, and brand shows the
        // heat icon and a heat-number string. Other types keep the previous icon and amount.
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
                mBindView.ivRankType.setImageDrawable(
                    ContextCompat.getDrawable(
                        mContext, R.drawable.iv_hot_task))
                mBindView.tvRankAmount.text = StrUtil.formatHotNum(data.hot ?: "")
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

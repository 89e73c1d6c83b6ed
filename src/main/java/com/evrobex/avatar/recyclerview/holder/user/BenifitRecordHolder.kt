/*
 * Binds one cash-back record row from a UserCashBacksItem. It shows the created date as received,
 * the cashback amount formatted by StrUtil.formatLocalMoney, and a status tag whose text and
 * colour both come from the status code.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderBenifitRecordBinding
import com.evrobex.avatar.model.bean.UserCashBacksItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.StrUtil

class BenifitRecordHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_benifit_record) {
    private val mContext = context
    private val mBinding = HolderBenifitRecordBinding.bind(itemView)
    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UserCashBacksItem) return
        mBinding.tvDate.text = data.created
        // The amount is always shown as a credit: "+¥" followed by whatever formatLocalMoney
        // returns for cashbackAmount.
        mBinding.tvAmount.text = "+¥${StrUtil.formatLocalMoney(data.cashbackAmount)}"
        // Each branch sets both text and colour, so a recycled row never keeps the previous item's
        // tag. Codes "2" and "3" render identically, and any other code shows "----" in the same
        // red as those two.
        when (data.status) {
            "0" -> {
                mBinding.zztvTag.text = "入帐中"
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            }
            "1" -> {
                mBinding.zztvTag.text = "已入帐"
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_41c400))
            }
            "2" -> {
                mBinding.zztvTag.text = "入帐失败"
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_eb2d2d))
            }
            "3" -> {
                mBinding.zztvTag.text = "入帐失败"
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_eb2d2d))
            }
            else ->{
                mBinding.zztvTag.text = "----"
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_eb2d2d))
            }
        }
    }
}

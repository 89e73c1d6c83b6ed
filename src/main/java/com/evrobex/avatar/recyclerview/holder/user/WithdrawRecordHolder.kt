/*
 * Fills one withdrawal record row from a UserCashoutItem: the creation date, the amount as a
 * negative figure, and a coloured status tag. Status codes are mapped in pairs or alone to four
 * tag texts and colours. A status outside "0" to "5" leaves the tag as the layout or an earlier
 * bind left it.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderWithdrawRecordBinding
import com.evrobex.avatar.model.bean.UserCashoutItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.StrUtil

class WithdrawRecordHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_withdraw_record) {
    private val mContext = context
    /**
     * The binding is created from itemView when the holder is constructed and is reused on every
     * bind.
     */
    private var mBinding = HolderWithdrawRecordBinding.bind(itemView)

    override fun initView() {

    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is UserCashoutItem) return
        mBinding.tvDate.text = data.created
        // Uses formatLocalMoney, not the NoZero variant used for selectable amounts, and puts a
        // minus sign before the ¥.
        mBinding.tvAmount.text = "-¥" + StrUtil.formatLocalMoney(data.amount)

        // Codes "0" and "1" share the same tag, as do "2" and "5". The when has no else branch, so
        // an unrecognised code leaves the tag unchanged.
        when (data.status) {
            "0", "1" -> {
                mBinding.zztvTag.setText("审核中")
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            }

            "2", "5" -> {
                mBinding.zztvTag.setText("提现异常 请联系客服")
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_red_eb2d2d))
            }

            "3" -> {
                mBinding.zztvTag.setText("打款中")
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8b4d))
            }

            "4" -> {
                mBinding.zztvTag.setText("提现完成")
                mBinding.zztvTag.setTextColor(ContextCompat.getColor(mContext, R.color.c_green_41c400))
            }
        }
    }
}

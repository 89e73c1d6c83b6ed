/*
 * Keeps the withdrawal screen in step with the balance mLeftAmount and the amount typed into
 * etMoney. showBigBtn sets the button text, colour and enabled state from the current values, so
 * it needs calling again whenever either one changes.
 */
package com.evrobex.avatar.iview.user

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.user.WithdrawActivity
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil

internal interface WithdrawIView {
    fun WithdrawActivity.showLeftAmount() {
        mBindView.tvLeftAmount.text = "当前可提现余额为 ¥${StrUtil.formatLocalMoney(mLeftAmount) ?: "0.00"}，"
    }

    fun WithdrawActivity.showBigBtn() {

        if (NumberUtil.toIntSafeDefalutZero(mLeftAmount) == 0) {
            mBindView.zztvBtn.text = "暂无提现金额"
            mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_blue_99cfed))
            mBindView.zztvBtn.isEnabled = false
            return
        }
        mBindView.zztvBtn.text = "立即提现"
        val matchAmount = NumberUtil.toDoubleSafeDefalutZero(mBindView.etMoney.text.toString().trim()) * 100
        // After scaling by 100, "12.5" gives 1250 and enables the button, while "0" or a negative
        // entry leaves it disabled.
        if (matchAmount <= 0) {
            mBindView.zztvBtn.isEnabled = false
            mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_blue_99cfed))
        } else {
            mBindView.zztvBtn.isEnabled = true
            mBindView.zztvBtn.setBackgroundColor(ContextCompat.getColor(mContext,R.color.c_blue_0088d2))
        }
    }
}

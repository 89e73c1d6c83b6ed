/*
 * Binds one bank-card row of a list in one of two modes, chosen by the item's isAdd flag: an entry
 * for adding a new card, or an existing card that can be selected. bindDataByPos fills the views
 * from a BankBindVo. It reports taps back through the RvEventCallback as the position plus one of
 * the two event names in the companion object, and leaves the handling to the callback's owner.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderBankBindBinding
import com.evrobex.avatar.model.vo.user.BankBindVo
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class BankBindHolder(context: Context, parent: ViewGroup)
    : BaseHolder(context, parent, R.layout.holder_bank_bind) {


    private val mContext = context
    private val mBindView = HolderBankBindBinding.bind(itemView)

    companion object {
        // Event name sent with the position when the add entry is tapped; EVENT_CHECKED_CARD is
        // sent instead when a card row is tapped.
        const val EVENT_ADD_CARD = "addCard"//添加银行卡
        const val EVENT_CHECKED_CARD = "checkedCard"
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is BankBindVo) return
        // The check icon is set before the branch even though add mode then hides it, so the icon
        // always matches isChecked whenever the row shows as a card.
        if (data.isChecked) {
            mBindView.ivCheckedStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_checked_main))
        } else {
            mBindView.ivCheckedStatus.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_unchecked_main))
        }
        // Only the exact string "1" selects add mode; any other value, including null, binds the
        // row as a card.
        if (data.isAdd == "1") {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_add_bank_user))
            mBindView.tvName.text = data.bankName
            mBindView.ivToAdd.visibility = View.VISIBLE
            mBindView.ivCheckedStatus.visibility = View.GONE
            // The listener is replaced on every bind, so a recycled view reports its current pos
            // and the event name for its current mode; with a null callback a tap does nothing.
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    callback?.onClick(pos, EVENT_ADD_CARD)
                }
            })
        } else {
            mBindView.ivLogo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_bank_logo_user))
            // Shows the bank name followed by StrUtil.encodeBankCard(bankCode) inside full-width
            // parentheses.
            mBindView.tvName.text = "${data.bankName}（${StrUtil.encodeBankCard(data.bankCode)}）"
            mBindView.ivToAdd.visibility = View.GONE
            mBindView.ivCheckedStatus.visibility = View.VISIBLE
            mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    callback?.onClick(pos, EVENT_CHECKED_CARD)
                }
            })
        }
    }
}

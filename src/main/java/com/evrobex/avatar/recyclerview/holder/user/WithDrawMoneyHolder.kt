/*
 * Draws one selectable withdrawal amount for an AmountListItem and reports taps to the
 * RvEventCallback. bindDataByPos picks exactly one of four render methods, in this priority: the
 * withdraw-all flag, then checked, then clickable, then disabled. Each render method sets the
 * text, background colour, text colour and text size, so no earlier styling survives a rebind.
 * Taps reach the callback only while the item's canClick is true, and they carry an empty event
 * name, so the owner must tell rows apart by position.
 */
package com.evrobex.avatar.recyclerview.holder.user

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.HolderWithDrawMoneyBinding
import com.evrobex.avatar.model.vo.user.AmountListItem
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class WithDrawMoneyHolder(context: Context, parent: ViewGroup) : BaseHolder(context, parent, R.layout.holder_with_draw_money) {
    private var mBindView: HolderWithDrawMoneyBinding
    /**
     * The context is used only to resolve colours and dimensions in the render methods.
     */
    private val mContext = context

    init {
        mBindView = HolderWithDrawMoneyBinding.bind(itemView)
    }

    override fun initView() {
    }

    override fun bindDataByPos(data: Any, pos: Int, callback: RvEventCallback?) {
        if (data !is AmountListItem) return

        // canClick is read on the captured item at tap time, so disabled amounts silently swallow
        // taps.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                if (data.canClick) {
                    callback?.onClick(pos, "")
                }
            }
        })

        var item = data
        // The order matters. An item with isAll "0", isChecked true and canClick false is drawn as
        // checked, because that test comes before canClick. Any item whose isAll is "1" always
        // uses the withdraw-all view, whatever its other flags are.
        if (item.isAll == "1") {
            showWithdrawAllView(item)
        } else if (item.isChecked) {
            showCheckedView(item)
        } else if (item.canClick) {
            showValidView(item)
        } else {
            showInvalidView(item)
        }
    }

    /**
     * The checked style pairs the light blue background with orange text.
     */
    private fun showCheckedView(data: AmountListItem) {
        mBindView.zztvMoney.setText("¥" + StrUtil.formatLocalMoneyNoZero(data.amount))

        mBindView.zztvMoney.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_ecf9fe))
        mBindView.zztvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f))
        // getDimension returns pixels, and setTextSize(float) expects scaled units, so the value
        // is passed through DipUtil.px2dip before it is set.
        mBindView.zztvMoney.setTextSize(
            DipUtil.px2dip(
                mContext,
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_21)
            ).toFloat()
        )
    }

    private fun showValidView(data: AmountListItem) {
        mBindView.zztvMoney.setText("¥" + StrUtil.formatLocalMoneyNoZero(data.amount))

        mBindView.zztvMoney.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f3f3f3))
        mBindView.zztvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate90))
        mBindView.zztvMoney.setTextSize(
            DipUtil.px2dip(
                mContext,
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_21)
            ).toFloat()
        )
    }

    private fun showInvalidView(data: AmountListItem) {
        mBindView.zztvMoney.setText("¥" + StrUtil.formatLocalMoneyNoZero(data.amount))

        mBindView.zztvMoney.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f3f3f3))
        // Same layout as the valid style, but with the rate26 text colour in place of rate90.
        mBindView.zztvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate26))
        mBindView.zztvMoney.setTextSize(
            DipUtil.px2dip(
                mContext,
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_21)
            ).toFloat()
        )
    }

    /**
     * The withdraw-all row shows the amount string as is, with no ¥ prefix or money formatting,
     * and uses the smaller size_17. It has its own colour rules: clickable and checked gives blue
     * on light blue, clickable only gives rate90 on grey, and anything not clickable gives rate26
     * on grey.
     */
    private fun showWithdrawAllView(data: AmountListItem) {
        mBindView.zztvMoney.setText(data.amount)

        if (data.canClick) {
            if (data.isChecked) {
                mBindView.zztvMoney.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_blue_ecf9fe))
                mBindView.zztvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.c_blue_0088d2))
            } else {
                mBindView.zztvMoney.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f3f3f3))
                mBindView.zztvMoney.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.c_black_000000_rate90
                    )
                )
            }
        } else {
            mBindView.zztvMoney.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_grey_f3f3f3))
            mBindView.zztvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000_rate26))
        }

        mBindView.zztvMoney.setTextSize(
            DipUtil.px2dip(
                mContext,
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_17)
            ).toFloat()
        )
    }
}

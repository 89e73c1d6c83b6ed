/*
 * A popup for choosing between two payment channel codes, "ALIPAYAPP" and "WXPAYAPP", with one
 * confirm button. Tapping a channel row swaps the checked and unchecked icons on both rows and
 * stores that row's code in mCurrPayChannel. Confirm hands the current code to the optional
 * OnDataChangeListener and closes the popup.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPayChannelOpBinding
import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class PayChannelOpDialog(@get:JvmName("getContext_2") val context: Context, val listener: OnDataChangeListener?) :
    BasePopupWindow(context) {
    private lateinit var mBindView: DialogPayChannelOpBinding
    /**
     * Starts as "ALIPAYAPP", so confirming without tapping a row reports that code. Only the two
     * row handlers change it.
     */
    private var mCurrPayChannel = "ALIPAYAPP"

    init {
        setContentView(R.layout.dialog_pay_channel_op)
        mBindView = DialogPayChannelOpBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        //确认
        mBindView.zztvBtn.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The listener is nullable. With null, the tap still closes the popup, but the
                // choice is not reported anywhere.
                listener?.onLeft(mCurrPayChannel)
                dismiss()
            }
        })
        //支付宝
        mBindView.zzflAliPay.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // Both icons are set on every tap, so exactly one row shows as checked no matter
                // how often either row is tapped.
                mBindView.ivAliPay.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_unsubscribe_checked
                    )
                )
                mBindView.ivWxPay.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_unsubscribe_unchecked
                    )
                )
                mCurrPayChannel = "ALIPAYAPP"
            }
        })
        //微信
        mBindView.zzflWxPay.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mBindView.ivAliPay.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_unsubscribe_unchecked
                    )
                )
                mBindView.ivWxPay.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.iv_unsubscribe_checked
                    )
                )
                mCurrPayChannel = "WXPAYAPP"
            }
        })
    }
}

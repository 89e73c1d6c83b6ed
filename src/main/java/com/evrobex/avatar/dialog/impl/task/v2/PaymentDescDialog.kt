/*
 * Shows a fixed payment description from its layout, taking no data and reporting nothing back.
 * Both the cancel button and a tap on the root view only dismiss it.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPaymentDescBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

// 付款说明
class PaymentDescDialog(
    context: Context
) : BasePopupWindow(context) {

    private val mBindView: DialogPaymentDescBinding

    init {
        setContentView(R.layout.dialog_payment_desc)
        mBindView = DialogPaymentDescBinding.bind(contentView)

        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
            }
        })

        // Same dismiss as cancel, so the popup also closes from a tap on its root view.
        mBindView.root.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
            }
        })
    }


}

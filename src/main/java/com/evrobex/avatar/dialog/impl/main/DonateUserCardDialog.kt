/*
 * A confirmation popup that puts the recipient's user name into its message and passes the two
 * button taps to the caller's OnDialogClickListener. Each button calls the listener first and only
 * then dismisses, so the listener runs while the popup is still showing.
 */
package com.evrobex.avatar.dialog.impl.main

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogDonateUserCardBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class DonateUserCardDialog(@get:JvmName("getContext_2") var context: Context, userName: String, listener: OnDialogClickListener) : BasePopupWindow(context) {

    private val mBindView: DialogDonateUserCardBinding

    init {
        setContentView(R.layout.dialog_donate_user_card)
        // Binding has to come after setContentView, because bind() looks up the child views inside
        // the contentView that call installed.
        mBindView = DialogDonateUserCardBinding.bind(contentView)
        mBindView.tvContent.text = "即将赠送给“${userName}”1张数字代理人权益卡"
        //左键
        mBindView.tvLeft.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onLeft()
                dismiss()
            }
        })
        //右键
        mBindView.tvRight.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onRight()
                dismiss()
            }
        })
    }
}

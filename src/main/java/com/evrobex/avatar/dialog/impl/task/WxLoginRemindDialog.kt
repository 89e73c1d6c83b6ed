/*
 * Prompts for WeChat login with two controls. The cancel icon only closes the popup, while the
 * login button closes it and then calls onRight on the required listener. Neither path calls
 * onLeft.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogWxLoginBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 微信登录
 */
class WxLoginRemindDialog(
    context: Context,
    listener: OnDialogClickListener
) : BasePopupWindow(context) {

    private val mBindView: DialogWxLoginBinding

    init {
        setContentView(R.layout.dialog_wx_login)
        mBindView = DialogWxLoginBinding.bind(contentView)
        mBindView.ivCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
            }
        })
        // dismiss runs before onRight, so the listener sees the popup already closing.
        mBindView.zztvLogin.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                dismiss()
                listener.onRight()
            }
        })
    }

}

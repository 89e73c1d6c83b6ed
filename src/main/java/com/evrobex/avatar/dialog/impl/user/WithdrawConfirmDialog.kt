/*
 * A confirmation popup that shows the given amount, formatted by StrUtil.formatLocalMoney, with
 * left and right buttons. Each button dismisses the popup and then calls the matching listener
 * method.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.StrUtil

import razerdp.basepopup.BasePopupWindow

/**
 * 提现确认
 */
class WithdrawConfirmDialog(context: Context, amount: String, listener: OnDialogClickListener) :
    BasePopupWindow(context) {

    private val tvLeft: TextView
    private val tvRight: TextView

    init {
        setContentView(R.layout.dialog_withdraw_confirm)
        findViewById<TextView>(R.id.tvAmount).text = StrUtil.formatLocalMoney(amount)
        tvLeft = findViewById(R.id.tvLeft)
        tvLeft.setOnClickListener {
            dismiss()
            // The listener runs on the main thread 100 ms after dismiss() has been called, so it
            // never runs while this popup is still being closed in the same click.
            Handler(Looper.getMainLooper()).postDelayed({
                listener.onLeft()
            }, 100)
        }
        tvRight = findViewById(R.id.tvRight)
        tvRight.setOnClickListener {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                listener.onRight()
            }, 100)
        }
    }
}

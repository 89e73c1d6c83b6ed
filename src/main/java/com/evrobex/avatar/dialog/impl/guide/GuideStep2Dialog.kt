/*
 * Shows the second guide popup. Each of its left and right buttons closes it and then calls onLeft
 * or onRight on the listener after a main-thread delay.
 */
package com.evrobex.avatar.dialog.impl.guide

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.helper.OnDialogClickListener

import razerdp.basepopup.BasePopupWindow

class GuideStep2Dialog(context: Context, listener: OnDialogClickListener) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.dialog_guide_step2)

        findViewById<TextView>(R.id.tvLeft).setOnClickListener {
            // The left callback waits 200 ms, twice the right button's 100 ms delay.
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onLeft()
            }, 200L)
            dismiss()
        }
        findViewById<TextView>(R.id.tvRight).setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onRight()
            }, 100L)
            dismiss()
        }
    }
}

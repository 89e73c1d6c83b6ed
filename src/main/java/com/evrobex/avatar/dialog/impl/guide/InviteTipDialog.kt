/*
 * Shows an invite tip popup whose two button labels come from the caller. Either tap closes the
 * popup and reports the side chosen to the listener 100 ms later on the main thread.
 */
package com.evrobex.avatar.dialog.impl.guide

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogInviteTipBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener

import razerdp.basepopup.BasePopupWindow

class InviteTipDialog(
        context: Context,
        leftStr: String,
        rightStr: String,
        listener: OnDialogClickListener
) : BasePopupWindow(context) {

    private val mBindView: DialogInviteTipBinding

    // Renamed getter avoids clashing with BasePopupWindow.getContext()
    @get:JvmName("getContext_2")
    var context: Context = context

    init {
        setContentView(R.layout.dialog_invite_tip)
        mBindView = DialogInviteTipBinding.bind(contentView)
        // zztvConnect is the left button: it shows leftStr and maps to onLeft. tvToLogout shows
        // rightStr and maps to onRight.
        mBindView.zztvConnect.text = leftStr
        mBindView.zztvConnect.setOnClickListener {
            // The delay lets dismiss start before the listener runs.
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onLeft()
            }, 100L)
            dismiss()
        }

        mBindView.tvToLogout.text = rightStr
        mBindView.tvToLogout.setOnClickListener {
            Handler(Looper.getMainLooper()).postDelayed(Runnable() {
                listener.onRight()
            }, 100L)

            dismiss()
        }
    }
}

/*
 * Shows a popup built from the connect-friends layout; its single connect button reports the tap
 * to the listener and then closes the popup.
 */
package com.evrobex.avatar.dialog.impl.guide

import android.content.Context

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogConnectFriendsBinding
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener

import razerdp.basepopup.BasePopupWindow

class ConnectFriendsDialog(context: Context, listener: OnDialogNormalClickListener) :
    BasePopupWindow(context) {

    private val mBindView: DialogConnectFriendsBinding

    // Renamed getter avoids clashing with BasePopupWindow.getContext()
    @get:JvmName("getContext_2")
    var context: Context = context

    init {
        setContentView(R.layout.dialog_connect_friends)
        mBindView = DialogConnectFriendsBinding.bind(contentView)
        // The listener is called before dismiss is requested, and with no delay.
        mBindView.zztvConnect.setOnClickListener {
            listener.onDialogClick()
            dismiss()
        }
    }
}

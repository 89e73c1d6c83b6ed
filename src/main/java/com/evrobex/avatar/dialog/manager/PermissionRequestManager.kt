package com.evrobex.avatar.dialog.manager

import android.content.Context

import com.evrobex.avatar.dialog.base.PermissionRequestDialog

import kotlin.LazyThreadSafetyMode

class PermissionRequestManager private constructor() {

    private var mPermissionRequestDialog: PermissionRequestDialog? = null

    fun showDialog(context: Context, title: String, content: String) {
        // A new dialog is built on every call. Any earlier one is dismissed first, so only
        // the latest one is kept and hideDialog dismisses it.
        mPermissionRequestDialog?.dismiss()
        var permissionRequestDialog = PermissionRequestDialog(context, title, content, null)
        permissionRequestDialog.apply {
            setOverlayMask(true)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }

        mPermissionRequestDialog = permissionRequestDialog

    }

    /**
     * Safe to call when nothing is shown. The field is cleared so the next showDialog starts
     * fresh.
     */
    fun hideDialog() {
        mPermissionRequestDialog?.dismiss()
        mPermissionRequestDialog = null
    }


    companion object {
         val instance: PermissionRequestManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PermissionRequestManager()
        }
    }

}

/*
 * A singleton that shows a black toast popup. It builds a new dialog on each call and keeps no
 * reference to it.
 */
package com.evrobex.avatar.dialog.manager

import android.content.Context
import android.graphics.Color

import com.evrobex.avatar.dialog.impl.toast.ToastBlackDialog

import kotlin.LazyThreadSafetyMode

class ToastManager private constructor() {


    /**
     * 黑色toast
     */
    fun showBlackToast(context: Context, content: String) {
        // The dialog is not stored, so this manager cannot dismiss or replace it later. Repeated
        // calls may stack several toasts.
        var toastDialog = ToastBlackDialog(context, content)
        toastDialog.apply {
            setOverlayMask(false)
            setBackgroundColor(Color.TRANSPARENT)
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }

    }

    companion object{
        val instance: ToastManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ToastManager()
        }
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

}

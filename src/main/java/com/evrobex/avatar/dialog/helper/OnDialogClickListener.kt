/*
 * Callback pair for the two buttons; NormalTwoBtnDialog calls each one after dismissing itself.
 */
package com.evrobex.avatar.dialog.helper

interface OnDialogClickListener {
    fun onLeft()
    fun onRight()
}

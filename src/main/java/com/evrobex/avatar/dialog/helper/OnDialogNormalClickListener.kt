/*
 * Single callback that NormalDialog invokes 100 ms after its button dismisses it.
 */
package com.evrobex.avatar.dialog.helper

/**
 * 弹窗回调事件
 */
interface OnDialogNormalClickListener {
    fun onDialogClick()
}

/*
 * Callbacks for a selected position and for cancelling, both given an int position.
 */
package com.evrobex.avatar.dialog.helper

interface OnDialogItemListener {
    fun onPosClick(pos: Int)
    fun onCancel(pos: Int)
}

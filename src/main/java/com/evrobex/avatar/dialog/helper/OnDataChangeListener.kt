/*
 * Callback pair for a left or right choice, each carrying an untyped data value.
 */
package com.evrobex.avatar.dialog.helper

interface OnDataChangeListener {
    fun onLeft(data: Any)
    fun onRight(data: Any)
}

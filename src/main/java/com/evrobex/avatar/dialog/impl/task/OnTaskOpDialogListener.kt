/*
 * Declares callbacks that take a TaskOpDialog on creation and a uPlatId on onRight.
 */
package com.evrobex.avatar.dialog.impl.task

interface OnTaskOpDialogListener {
    fun onCreated(dialog: TaskOpDialog)
    fun onRight(uPlatId: String)
    fun onLeft()
    fun onDimiss()
}

/*
 * Shows a popup that fills a title and explanation text from the constructor arguments and
 * registers no click handlers of its own.
 */
package com.evrobex.avatar.dialog.base

import android.content.Context
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener

import razerdp.basepopup.BasePopupWindow

class PermissionRequestDialog(
    context: Context,
    title: String,
    content: String,
    listener: OnDialogNormalClickListener?
) : BasePopupWindow(context) {
    init {
        setContentView(R.layout.dialog_px_explain)

        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
    }
}

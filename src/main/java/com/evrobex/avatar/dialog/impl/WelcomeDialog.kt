/*
 * Shows a welcome popup whose only control, the start image, closes it. No result is reported back
 * to whoever opened it.
 */
package com.evrobex.avatar.dialog.impl

import android.content.Context
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogWelcomeBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import razerdp.basepopup.BasePopupWindow

class WelcomeDialog(context: Context) : BasePopupWindow(context) {
    private val mBindView: DialogWelcomeBinding

    init {
        setContentView(R.layout.dialog_welcome)
        mBindView = DialogWelcomeBinding.bind(contentView)

        mBindView.ivStart.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
    }
}

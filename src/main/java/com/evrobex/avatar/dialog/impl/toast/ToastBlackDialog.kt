/*
 * A toast-like popup that shows the given text and dismisses itself two seconds after it is built.
 */
package com.evrobex.avatar.dialog.impl.toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogToastPubSuccBinding
import razerdp.basepopup.BasePopupWindow

class ToastBlackDialog(context: Context, content: String) : BasePopupWindow(context) {

    private val mBindView: DialogToastPubSuccBinding

    init {
        setContentView(R.layout.dialog_toast_pub_succ)
        mBindView = DialogToastPubSuccBinding.bind(contentView)
        mBindView.tvDesc.text = content

        // The timer starts at construction, not at show, so showing the popup later shortens how
        // long it stays visible.
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
        }, 2000)
    }

}

/*
 * Shows a fixed rules popup. The constructor inflates and binds the layout, and its one button
 * closes the popup.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogAdpRuleBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class AdpRuleDialog(context: Context) : BasePopupWindow(context) {

    private val mBindView: DialogAdpRuleBinding

    init {
        setContentView(R.layout.dialog_adp_rule)
        mBindView = DialogAdpRuleBinding.bind(this.contentView)

        // The interval listener handles the tap, and the only action is dismissing the popup.
        mBindView.tvGetIt.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }

        })
    }
}

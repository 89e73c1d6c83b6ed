/*
 * Shows a red-bag guide popup whose background height is set in code. A close icon dismisses the
 * popup. A click area opens RedBagOpenPageActivity and then dismisses the popup.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.RedBagOpenPageActivity
import com.evrobex.avatar.databinding.DialogRedbagGuideBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 红包操作指南
 */
class RedbagGuideDialog(context: Context) : BasePopupWindow(context) {

    private val mBindView: DialogRedbagGuideBinding

    init {
        setContentView(R.layout.dialog_redbag_guide)
        mBindView = DialogRedbagGuideBinding.bind(this.contentView)

        val ivBgLayoutParams = mBindView.ivBg.layoutParams
        // The height is the sum of two dimension resources in pixels. toInt then drops any
        // fraction.
        var height = context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_200) +
                context.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_261)
        // The height is applied only when the image sits in a FrameLayout. With other layout
        // params, the params are set back unchanged.
        if (ivBgLayoutParams is FrameLayout.LayoutParams) {
            ivBgLayoutParams.height = height.toInt()
        }
        mBindView.ivBg.layoutParams = ivBgLayoutParams

        mBindView.ivClose.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
        mBindView.viewClick.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                // The activity is started from the popup's constructor context before the popup
                // closes.
                var intent = Intent(context, RedBagOpenPageActivity::class.java)
                context.startActivity(intent)
                dismiss()
            }
        })
    }
}

/*
 * A popup that only shows its layout and closes when the cancel icon is tapped; it reports nothing
 * back to a caller.
 */
package com.evrobex.avatar.dialog.impl.mall

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogPlatformSupportBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class PlatformSupportDialog(context: Context) : BasePopupWindow(context) {

    private val mBindView: DialogPlatformSupportBinding

    init {
        setContentView(R.layout.dialog_platform_support)
        mBindView = DialogPlatformSupportBinding.bind(contentView)
        initView()
    }

    private fun initView() {
        //关闭
        mBindView.ivCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })
    }
}

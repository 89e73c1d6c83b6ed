/*
 * Shows a popup with the given content text, whose tvReceive button only dismisses it.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskReceiveFailBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class TaskV2ReceiveFailDialog(context: Context, content: String) : BasePopupWindow(context) {

    /**
     * setContentView runs first because the next property binds to contentView, and Kotlin runs
     * init blocks and property initialisers from top to bottom.
     */
    init {
        setContentView(R.layout.dialog_task_receive_fail)
    }

    private val mBindView: DialogTaskReceiveFailBinding = DialogTaskReceiveFailBinding.bind(contentView)

    init {
        mBindView.tvContent.text = content
        mBindView.tvReceive.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })

    }
}

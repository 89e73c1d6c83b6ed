/*
 * A popup confirming that a task was received, with two buttons that each report the tap to the
 * caller's listener and then close the popup. The binding is made from contentView, so
 * setContentView has to run before bind.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskV2ReceiveSuccBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import razerdp.basepopup.BasePopupWindow

class TaskV2ReceiveSuccDialog(private val context: Context, listener: OnDialogClickListener) : BasePopupWindow(context) {

    private val mBindView: DialogTaskV2ReceiveSuccBinding

    init {
        setContentView(R.layout.dialog_task_v2_receive_succ)
        mBindView = DialogTaskV2ReceiveSuccBinding.bind(contentView)
        mBindView.tvContent.text = "领取成功！请尽快完成任务"
        // Cancel maps to onLeft and look maps to onRight. The listener runs before dismiss, so its
        // callback sees the popup still showing.
        mBindView.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onLeft()
                dismiss()
            }
        })
        mBindView.tvLook.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.onRight()
                dismiss()
            }
        })
    }

}

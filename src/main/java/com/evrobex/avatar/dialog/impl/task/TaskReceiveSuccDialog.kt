/*
 * Shows a success popup with a caller-supplied title and content and a single exit button. The
 * button closes the popup and, after a short delay, notifies the optional listener.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener

import razerdp.basepopup.BasePopupWindow

/**
 * 任务-领取成功弹框
 */
class TaskReceiveSuccDialog(
    context: Context,
    title: String,
    content: String,
    listener: OnDialogNormalClickListener?
) : BasePopupWindow(context) {

    private val tvExit: TextView

    init {
        setContentView(R.layout.dialog_receive_succ_task)

        val tvTitleName = findViewById<TextView>(R.id.tvTitleName)
        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvExit = findViewById(R.id.tvExit)

        tvTitleName.text = title
        tvContent.text = content

        tvExit.setOnClickListener {
            dismiss()
            // The callback is posted to the main looper 100 ms after dismiss returns, so listener
            // work runs outside this click handler.
            Handler(Looper.getMainLooper()).postDelayed({
                listener?.onDialogClick()
            }, 100)
        }
    }

    /**
     * Works any time after construction, since tvExit is assigned in init. The string replaces the
     * layout's button text.
     */
    fun setBtnTxt(str: String) {
        tvExit.text = str
    }
}

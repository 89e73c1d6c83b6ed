/*
 * Shows a popup with the given content text and two buttons: tvCancel forwards to listener.onLeft
 * and tvLook to listener.onRight. Each button calls the listener before it dismisses the popup.
 */
package com.evrobex.avatar.dialog.impl.task.v2

import android.content.Context
import android.view.View

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskPublishSuccBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class TaskV2PublishSuccDialog(@get:JvmName("getContext_2") val context: Context, content: String,val audId:String,listener: OnDialogClickListener) : BasePopupWindow(context) {

    /**
     * The content view is set before mBindView is built from contentView, because initialisers run
     * in source order.
     */
    init {
        setContentView(R.layout.dialog_task_publish_succ)
    }

    private val mBindView: DialogTaskPublishSuccBinding = DialogTaskPublishSuccBinding.bind(contentView)

    init {
        mBindView.tvContent.text = content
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

/*
 * Shows a popup built from the dialog_agent_obtain layout; it only closes itself.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogAgentObtainBinding

import razerdp.basepopup.BasePopupWindow

class AgentObtainDialog(/**
     * 上下文
     */
    private val context: Context
) : BasePopupWindow(context) {

    private lateinit var mBindView: DialogAgentObtainBinding

    init{
        setContentView(R.layout.dialog_agent_obtain)

        mBindView = DialogAgentObtainBinding.bind(contentView.rootView)
        // Clicks on zztvToTask and on zzflCancel both just call dismiss(), so neither passes a
        // result back to the caller.
        mBindView.zztvToTask.setOnClickListener {
            dismiss() }
        mBindView.zzflCancel.setOnClickListener {
            dismiss() }
    }
}

/*
 * Shows a guide popup that slides up from the bottom edge and slides back down when it closes. Its
 * one button shows a fixed message and closes the popup, and nothing is passed back to the caller.
 */
package com.evrobex.avatar.dialog.impl.task

import android.content.Context
import android.view.animation.Animation

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTaskGuideBinding
import com.ralrenex.common.util.T

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TaskOpGuideDialog(context: Context) : BasePopupWindow(context) {

    /**
     * Declared before init, which assigns it (Kotlin rejects assigning a property declared later).
     */
    private lateinit var mBindView: DialogTaskGuideBinding

    init {
        setContentView(R.layout.dialog_task_guide)
        mBindView = DialogTaskGuideBinding.bind(contentView)

        // The handler has no callback or result; it only shows the message and dismisses.
        mBindView.zztvIGet.setOnClickListener() {
            "任务领取成功".also { T.showMessage(it) }
            dismiss()
        }

    }

    /**
     * The show and dismiss animations mirror each other: the popup enters from the bottom and
     * leaves toward the bottom.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }
}

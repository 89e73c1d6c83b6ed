/*
 * Shows a given description text in a popup that slides up from the bottom edge on show and back
 * down on dismiss. The text is set once at construction.
 */
package com.evrobex.avatar.dialog.impl.user

import android.content.Context
import android.view.animation.Animation

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogTipDescBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class TipDescDialog(context: Context, descStr: String) : BasePopupWindow(context) {
    private val mbindView: DialogTipDescBinding

    init {
        setContentView(R.layout.dialog_tip_desc)
        mbindView = DialogTipDescBinding.bind(contentView)
        mbindView.zztvDesc.text = descStr
    }

    /**
     * BasePopupWindow calls this to obtain the dismiss animation, which moves the content toward
     * the bottom edge, mirroring the show animation below.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM))
            .toShow()
    }
}

/*
 * Shows a single-button popup with a title and a message that fades in and out. Tapping the button
 * dismisses the popup, then notifies the optional listener 100 ms later on the main thread.
 */
package com.evrobex.avatar.dialog.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.animation.Animation
import android.widget.TextView

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper

class NormalDialog(
    context: Context,
    title: String,
    content: String,
    listener: OnDialogNormalClickListener?
) : BasePopupWindow(context) {

    /**
     * Held as a field so setBtnTxt can relabel the button after construction; it is assigned in
     * init, before any caller can reach setBtnTxt.
     */
    private val tvExit: TextView

    fun setBtnTxt(str: String) {
        tvExit.text = str
    }

    init {
        setContentView(R.layout.dialog_normal)

        val tvTitleName = findViewById<TextView>(R.id.tvTitleName)
        tvTitleName.text = title

        val tvContent = findViewById<TextView>(R.id.tvContent)
        tvContent.text = content

        tvExit = findViewById(R.id.tvExit)
        tvExit.setOnClickListener {
            dismiss()

            // Posting with a delay runs the listener after dismiss() has started rather than
            // inside the click itself; a null listener means the tap only closes the popup.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    listener?.onDialogClick()
                },
                100
            )
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT) // 当然也可以自定义来自动以出场动画
            .toDismiss()
    }
}

/*
 * Shows a loading popup whose icon plays an animated GIF that Glide loads from a remote address.
 * The view binding is kept so the loading area's background colour can still be changed after
 * construction.
 */
package com.evrobex.avatar.dialog.base

import android.content.Context
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogNormalLoadingBinding

import razerdp.basepopup.BasePopupWindow

class NormalLoadingDialog(@get:JvmName("getContext_2") val context: Context) : BasePopupWindow(context) {

    private val mBindView: DialogNormalLoadingBinding

    init {
        setContentView(R.layout.dialog_normal_loading)
        mBindView = DialogNormalLoadingBinding.bind(contentView)

        val ivIcon = findViewById<ImageView>(R.id.ivIcon)
        Glide.with(context)
            .asGif()
            .load("https://static.app.example/app-res/iv_task_download_loading.gif")
            .into(ivIcon)
    }

    /**
     * Takes a colour resource id, not a colour value; it is resolved through
     * ContextCompat.getColor with the stored context.
     */
    fun setLoadingViewBackground(@ColorRes loadingBgColorInt: Int) {
        mBindView.zzllLodingView.setBackgroundColor(
            ContextCompat.getColor(
                context,
                loadingBgColorInt
            )
        )
    }

}

/*
 * Custom FrameLayout that inflates its banner layout into itself through view binding when
 * constructed, and adds no further behavior.
 */
package com.evrobex.avatar.view.component.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.evrobex.avatar.databinding.ComponentYtBannerViewBinding

class YtBannerView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {


    private val mBindView = ComponentYtBannerViewBinding.inflate(LayoutInflater.from(context),this,true)
}

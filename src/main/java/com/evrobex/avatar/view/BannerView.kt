/*
 * A FrameLayout that has no content until a caller runs initLayout, with either the default banner
 * layout or a given layout resource.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.evrobex.avatar.R

class BannerView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    fun initLayout(context: Context) {
        View.inflate(context, R.layout.view_banner, this)
    }

    fun initLayout(context: Context, res: Int) {
        // Inflation attaches to this view, so each call adds another copy of the layout.
        View.inflate(context, res, this)
    }
}

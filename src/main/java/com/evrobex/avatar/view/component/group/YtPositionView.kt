/*
 * FrameLayout that inflates its position layout into itself and lets callers show a city string
 * through setPosition.
 */
package com.evrobex.avatar.view.component.group

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.evrobex.avatar.databinding.ComponentYtPositionBinding

class YtPositionView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val mBindView = ComponentYtPositionBinding.inflate(LayoutInflater.from(context),this,true)


    /**
     * Replaces the displayed text directly, with no formatting.
     */
    fun setPosition(city: String){
        mBindView.tvPosition.text = city
    }
}

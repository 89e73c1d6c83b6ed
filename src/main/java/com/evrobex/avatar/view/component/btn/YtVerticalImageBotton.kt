/*
 * Inflates a view-bound layout and attaches it directly to this FrameLayout, then keeps the
 * binding and the context; the class adds no behaviour beyond that inflation.
 */
package com.evrobex.avatar.view.component.btn

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evrobex.avatar.databinding.ComponentYtVerticalImageBottonBinding

class YtVerticalImageBotton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var mBindView: ComponentYtVerticalImageBottonBinding
    private var mContext: Context

    init {
        mContext = context
        mBindView = ComponentYtVerticalImageBottonBinding.inflate(LayoutInflater.from(mContext), this, true)
    }
}

/*
 * Draws a task progress bar whose fill width and marker offset scale linearly with a percentage
 * between fixed pixel maxima. The dimension resources are resolved lazily on the first updatePct
 * call. Each call then writes the new marker margin and fill width back through layout params.
 */
package com.evrobex.avatar.view.component.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralrenex.size.R
import com.evrobex.avatar.databinding.ComponentYtTaskProgressbar2Binding
import com.evrobex.avatar.util.tools.GdUtil

class YtTaskProgressBar2 @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {
    private var mBindView: ComponentYtTaskProgressbar2Binding
    private var mContext: Context = context
    private val maxFirSize: Float by lazy {
        context.resources.getDimension(R.dimen.yssize_size_122)
    }
    private val maxPbBarSize: Float by lazy {
        context.resources.getDimension(R.dimen.yssize_size_134)
    }

    init {
        mBindView = ComponentYtTaskProgressbar2Binding.inflate(LayoutInflater.from(mContext), this, true)
        mBindView.zzflPbar.background = GdUtil.gdTaskPbBack()

    }

    fun updatePct(pct: Int) {
        val ivPbFirLayoutParams = mBindView.ivPbFir.layoutParams
        // The marker's params are changed only when they are FrameLayout.LayoutParams or a
        // subclass. Otherwise the margin stays as it was. Setting layoutParams again is what makes
        // the view lay out anew.
        if (ivPbFirLayoutParams is LayoutParams) {
            ivPbFirLayoutParams.marginStart = (maxFirSize * pct / 100f).toInt()
            mBindView.ivPbFir.layoutParams = ivPbFirLayoutParams
        }

        val flPbarParams = mBindView.flPbar.layoutParams
        if (flPbarParams is LayoutParams) {
            // If the dimension resolves to 268px, pct 25 gives a width of 67. Values above 100
            // make the fill wider than its maximum.
            flPbarParams.width = (maxPbBarSize * pct / 100f).toInt()
            mBindView.flPbar.layoutParams = flPbarParams
        }
    }
}

/*
 * Renders a two-tab header, left and right, and marks the selected side with text colour and an
 * indicator view. Every constructor inflates the layout and starts in the left state. initData
 * then sets both labels and installs click handlers that report position 0 for left and 1 for
 * right. The highlight change is posted to the view's message queue, so the listener runs before
 * the new side is drawn as selected.
 */
package com.evrobex.avatar.view.component.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.ComponentYtTaskDetailTablayoutBinding
import com.evrobex.avatar.util.helper.IntervalOnClickListener

class YtTaskDetailTabLayout : FrameLayout {
    private lateinit var mBindView: ComponentYtTaskDetailTablayoutBinding
    private var mContext: Context

    constructor(context: Context) : super(context) {
        mContext = getContext()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = getContext()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = getContext()
        init()
    }

    private fun init() {
        ComponentYtTaskDetailTablayoutBinding
            .inflate(LayoutInflater.from(context), this, true)
            .apply { mBindView = this }
        showLeft()
    }

    /**
     * No click handlers exist until this is called. The labels fall back to fixed default strings,
     * and with a null listener a click still switches the highlight.
     */
    fun initData(leftStr: String = "任务详情", rightStr: String = "品牌空间", onPosSwitchListener: OnPosSwitchListener?) {
        mBindView.tvLeftName.text = leftStr
        mBindView.tvRightName.text = rightStr

        mBindView.flLeft.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                post {
                    showLeft()
                }
                onPosSwitchListener?.onPosSwitch(0)
            }
        })
        mBindView.flRight.setOnClickListener(object :IntervalOnClickListener(){
            override fun intervalOnClick(view: View?) {
                post {
                    showRight()
                }
                onPosSwitchListener?.onPosSwitch(1)
            }
        })
    }

    /**
     * The left tab gets black text and a visible indicator, and the right tab gets grey text and a
     * hidden indicator. showRight sets the opposite values on the same four views.
     */
    private fun showLeft(){
        mBindView.tvLeftName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000))
        mBindView.zztvLeftIndicate.visibility = View.VISIBLE
        mBindView.zztvRightIndicate.visibility = View.GONE
        mBindView.tvRightName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
    }

    private fun showRight(){
        mBindView.zztvLeftIndicate.visibility = View.GONE
        mBindView.tvLeftName.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
        mBindView.tvRightName.setTextColor(ContextCompat.getColor(mContext, R.color.c_black_000000))
        mBindView.zztvRightIndicate.visibility = View.VISIBLE
    }

    interface OnPosSwitchListener {
        fun onPosSwitch(pos: Int)
    }
}

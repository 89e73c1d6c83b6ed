/*
 * Shows a two-button confirmation popup with a title, an optional message, and left and right
 * buttons whose text, colour and size can be adjusted after construction through a view binding.
 * Either button dismisses the popup, then 100 ms later on the main thread calls the matching
 * onLeft or onRight of the listener. The setters rely on init having already inflated and bound
 * the views, so they work on any constructed instance.
 */
package com.evrobex.avatar.dialog.base

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.content.ContextCompat

import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogNormalTwoBtnBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener

import razerdp.basepopup.BasePopupWindow

class NormalTwoBtnDialog(
    var mContext: Context,
    title: String,
    content: String,
    listener: OnDialogClickListener
) : BasePopupWindow(mContext) {
    private val mBindView: DialogNormalTwoBtnBinding

    /**
     * Takes a dimension resource id. The pixel value from getDimension is passed through
     * DipUtil.px2dip before being stored as the text size, which TextView reads as sp; the three
     * size setters below follow the same path.
     */
    fun setTitleSize(size: Int) {
        mBindView.tvTitleName.textSize =
            DipUtil.px2dip(mContext, mContext.resources.getDimension(size)).toFloat()
    }

    fun setContentSize(size: Int) {
        mBindView.tvContent.textSize =
            DipUtil.px2dip(mContext, mContext.resources.getDimension(size)).toFloat()
    }

    fun setLeftSize(size: Int) {
        mBindView.tvLeft.textSize = DipUtil.px2dip(mContext, mContext.resources.getDimension(size)).toFloat()
    }

    fun setRightSize(size: Int) {
        mBindView.tvRight.textSize =
            DipUtil.px2dip(mContext, mContext.resources.getDimension(size)).toFloat()
    }

    fun contentGravity(gravity: Int) {
        mBindView.tvContent.gravity = gravity
    }

    fun setLeftBtn(leftText: String?) {
        mBindView.tvLeft.text = leftText
    }

    fun setRightBtn(rightText: String) {
        mBindView.tvRight.text = rightText
    }

    /**
     * The colour setters take a colour resource id and resolve it with the popup's context, not
     * with mContext.
     */
    fun setLeftColor(leftColor: Int) {
        mBindView.tvLeft.setTextColor(ContextCompat.getColor(context, leftColor))
    }

    fun setRightColor(rightColor: Int) {
        mBindView.tvRight.setTextColor(ContextCompat.getColor(context, rightColor))
    }

    init {
        setContentView(R.layout.dialog_normal_two_btn)
        mBindView = DialogNormalTwoBtnBinding.bind(contentView)

        mBindView.tvTitleName.text = title

        // An empty content string hides the message view entirely instead of leaving a blank area.
        if (content.isEmpty()) {
            mBindView.tvContent.visibility = View.GONE
        } else {
            mBindView.tvContent.visibility = View.VISIBLE
            mBindView.tvContent.text = content
        }

        mBindView.tvLeft.setOnClickListener {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    listener.onLeft()
                }, 100
            )
        }

        mBindView.tvRight.setOnClickListener {
            dismiss()
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    listener.onRight()
                }, 100
            )
        }
    }
}

/*
 * Shows a popup with an image that spins without end and an optional caption, all set up once in
 * the constructor. The desc argument picks the caption: null hides it, an empty string shows the
 * default loading text, and any other value is shown as given.
 */
package com.evrobex.avatar.dialog.impl.comm

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogBlackLoadingBinding

import razerdp.basepopup.BasePopupWindow

class BlackLoadingDialog(context: Context, desc: String?) : BasePopupWindow(context) {

    private val mBindView: DialogBlackLoadingBinding
    private val mDefaultTxt = "正在加载中..."

    //加载的具体页面
    init {
        setContentView(R.layout.dialog_black_loading)
        mBindView = DialogBlackLoadingBinding.bind(contentView)
        // The pivot is 0.5 of the view's own width and height, so the image turns about its
        // centre.
        val rate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rate.interpolator = LinearInterpolator()//设置一个插值器，表示线性变化
        // 2 * 1000 ms is one full turn every two seconds.
        rate.duration = (2 * 1000.toLong())//设置动画执行时间
        rate.repeatCount = -1//设置重复次数
        mBindView.ivImg.startAnimation(rate)
        if (null == desc) {
            mBindView.tvDesc.visibility = View.GONE
        } else if ("" == desc) {
            mBindView.tvDesc.visibility = View.VISIBLE
            mBindView.tvDesc.text = mDefaultTxt
        } else {
            mBindView.tvDesc.visibility = View.VISIBLE
            mBindView.tvDesc.text = desc
        }
    }
}

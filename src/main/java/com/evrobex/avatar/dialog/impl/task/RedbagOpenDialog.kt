/*
 * Shows a red-packet popup where tapping the coin starts an endless Y-axis flip, swapping the
 * front and back coin images as the angle passes 90 and 270 degrees. At the end of each flip cycle
 * the shared RedbagRecordItem is checked. Once its status is "2", cancelAnim stops the flip, shows
 * the opened packet, counts the amount up from zero, shakes the packet and plays a sound. The
 * OnRedbagChangeListener is told when the coin is tapped and again when the amount is revealed,
 * and onDestroy cancels the flip and releases the sound player.
 */
package com.evrobex.avatar.dialog.impl.task

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.animation.doOnRepeat
import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.databinding.DialogRedbagOpenBinding
import com.evrobex.avatar.model.bean.RedbagRecordItem
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import razerdp.basepopup.BasePopupWindow

class RedbagOpenDialog(context: Context, data: RedbagRecordItem, listener: OnRedbagChangeListener) :
    BasePopupWindow(context) {

    val mContext: Context
    private val mBindView: DialogRedbagOpenBinding
    /**
     * Created on each coin tap in startAnim and kept so that cancelAnim and onDestroy can cancel
     * it.
     */
    private var mRotateClockwise : ObjectAnimator?=null
    /**
     * Created in cancelAnim for the earnings sound and released in onDestroy.
     */
    private var mMediaPlayer: MediaPlayer? = null
    /**
     * Shared with the caller: its status field decides when the flip stops, and its redAmount is
     * the number that is counted up.
     */
    val data:RedbagRecordItem
    val listener: OnRedbagChangeListener
    init {
        mContext = context
        setContentView(R.layout.dialog_redbag_open)
        mBindView = DialogRedbagOpenBinding.bind(contentView)
        this.listener = listener
        this.data = data
        //总共占位高度
        val totalPlace = (mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_400) +
                mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_95))
        val layoutParams = mBindView.ivRedbag.layoutParams
        // The height is set only when the image sits in a FrameLayout; otherwise the same params
        // object is assigned back unchanged.
        if (layoutParams is FrameLayout.LayoutParams){
            layoutParams.height = totalPlace.toInt()
        }

        mBindView.ivRedbag.layoutParams = layoutParams

        // Disabling the coin stops a second tap from starting another infinite animator, and
        // hiding the close button keeps the popup open until cancelAnim shows it again.
        mBindView.ivCoinFront.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                listener.OnRedbagOpen()
                startAnim()
                mBindView.ivCoinFront.isEnabled = false
                mBindView.ivClose.visibility = View.GONE
            }
        })
        mBindView.ivClose.setOnClickListener(object:IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
                dismiss()
            }
        })

        mBindView.ivCoinHappy.setOnClickListener(object:IntervalOnClickListener(){
            override fun intervalOnClick(v: View?) {
               dismiss()
            }
        })



    }

    private fun markRedbagOpened(dialog: RedbagOpenDialog) {
        dialog.data.status = "2"
        dialog.data.redAmount="19998"
    }

    private fun startAnim() {
        // The keyframes go from 0 to 360 and back to 0 over 1500 ms, so each cycle ends face-on
        // and the infinite restart causes no visible jump.
        mRotateClockwise = ObjectAnimator.ofFloat(
            mBindView.flCoin, View.ROTATION_Y, 0f, 90f, 180f, 270f, 360f, 270f, 180f, 90f, 0f
        )
        mRotateClockwise?.duration = 1500
        mRotateClockwise?.repeatMode = ValueAnimator.RESTART
        mRotateClockwise?.repeatCount = ValueAnimator.INFINITE
        mRotateClockwise?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {


            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            // Repeat fires once per finished cycle, so the status check and the switch to the
            // opened state happen only at a 0-degree boundary, up to 1.5 s after the status
            // changes.
            override fun onAnimationRepeat(animation: Animator) {
                run {
                    YTLogger.d("doOnRepeat----")

                    if (data.status=="2") {
                        cancelAnim()
                    }

                }

            }

        })
        // Shows the front face for angles in (0, 90] and (270, 360] and the back face for (90,
        // 270]; for example, 135 shows the back. An exact 0 matches no branch and leaves the faces
        // as they were.
        mRotateClockwise?.addUpdateListener {
            val animatedValue = it.animatedValue
            if (animatedValue is Float) {
                val number = animatedValue
                if (number > 0f && number <= 90f) {
                    mBindView.ivCoinFront.visibility = View.VISIBLE
                    mBindView.ivCoinBack.visibility = View.GONE
                } else if (number > 90f && number <= 270f) {
                    mBindView.ivCoinFront.visibility = View.GONE
                    mBindView.ivCoinBack.visibility = View.VISIBLE
                } else if (number > 270f && number <= 360f) {
                    mBindView.ivCoinFront.visibility = View.VISIBLE
                    mBindView.ivCoinBack.visibility = View.GONE
                }
            }
        }
        mRotateClockwise?.start()
    }

    interface OnRedbagChangeListener {
        fun OnMoneyShow()
        fun OnRedbagOpen()
    }
    internal fun cancelAnim() {
        // Cancelling first stops later repeat callbacks from calling this method again; the close
        // button, hidden at tap time, is shown again at the end.
        mRotateClockwise?.cancel()
        mBindView.ivRedbag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.iv_open_redbag_open_task))
        mBindView.flCoin.visibility = View.GONE
        mBindView.ivCoinHappy.visibility =View.VISIBLE
        mBindView.flOverView.visibility = View.VISIBLE
        listener.OnMoneyShow()
        // Counts from 0 to 171 over 1000 ms and scales the amount by value/171. With redAmount
        // "500" and value 86 it shows 500*86/171 = 251.46, truncated to 251, and value 171 gives
        // the full 500.
        val animator: ValueAnimator = ValueAnimator.ofInt(0, 171)
        animator.duration = 1000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val num: Double = NumberUtil.toIntSafeDefalutZero(data.redAmount).toDouble() * animatedValue / 171
            YTLogger.d("num---" + num)
            mBindView.tvAmount.text = StrUtil.formatLocalMoney(num.toInt().toString())
        }
        animator.start()
        //抖动效果
        val pvhTranslation = PropertyValuesHolder.ofFloat(
            View.TRANSLATION_X,
            -10f,
            10f,
            -10f,
            10f,
            -5f,
            5f,
            -2.5f,
            2.5f,
            0f
        ) //先左右抖动两次

        //轻微缩放一次

        val pvhScaleX = PropertyValuesHolder.ofFloat(
            View.SCALE_X,
            1.0f,
            1.1f,
            1.0f
        )

        val pvhScaleY = PropertyValuesHolder.ofFloat(
            View.SCALE_Y,
            1.0f,
            1.1f,
            1.0f
        )

        //设置动画
        val anim = ObjectAnimator
            .ofPropertyValuesHolder(mBindView.ivRedbag, pvhTranslation, pvhScaleX, pvhScaleY)


        // The sideways shake decays from 10 px to 0 while the image grows to 110 percent and back,
        // all in one 600 ms decelerating pass.
        anim.setDuration(600)
        anim.interpolator = DecelerateInterpolator()
        anim.start()
        // A new player is created on each call, and only the latest one is kept in mMediaPlayer
        // for release in onDestroy.
        mMediaPlayer = MediaPlayer.create(mContext,R.raw.earnings_sound)
        mMediaPlayer?.start()
        mBindView.ivClose.visibility = View.VISIBLE
    }

    override fun onDismiss() {
        super.onDismiss()

    }

    /**
     * Only the flip animator and the player are stopped here; the count-up and shake animators are
     * not kept in fields.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRotateClockwise?.cancel()
        mMediaPlayer?.release()
        mMediaPlayer = null
    }

}

/*
 * A two-tab selector drawn by hand. Each tab is half of a pill, built from a semicircle, a
 * rectangle and a triangle, and the two halves are separated by a slanted gap of marginSize. The
 * selected side is filled orange and the other grey. The size is captured on the first global
 * layout with a nonzero width. Taps are sorted into left, right or gap along the same slanted
 * lines the triangles use. Taps and checkedLeft/checkedRight both set mIsLeft, notify mListener
 * and redraw. The geometry assumes the width exceeds twice the height plus marginSize.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class TagTabView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Pixel size taken from layout. Until it is set, every shape and tap boundary collapses to
     * zero.
     */
    var mWidth = 0
    var mHeight = 0
    private val mContext = context
    private var mPaint: Paint? = null
    var mListener: OnClickTagListener? = null
    /**
     * True when the left tab is selected, which is also the starting state. Every draw helper
     * reads it.
     */
    var mIsLeft = true

    /**
     * Horizontal pixel gap between the two slanted edges. Drawing and tap sorting both derive
     * their boundaries from it, so they stay aligned.
     */
    var marginSize = 12

    /**
     * Notifies the listener even when the left tab is already selected.
     */
    fun checkedLeft() {
        mIsLeft = true
        mListener?.onLeft()
        invalidate()
    }

    fun checkedRight() {
        mIsLeft = false
        mListener?.onRight()
        invalidate()
    }

    init {
        // A LinearLayout without a background skips onDraw; the tab shapes are drawn there.
        setWillNotDraw(false)
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mWidth = width
                mHeight = height
                // The listener stays registered until a layout pass reports a nonzero width, so a
                // view first laid out at zero width is measured again later.
                if (mWidth != 0) {
                    YTLogger.d("mWidth != 0")
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    invalidate()
                }
            }
        })

        setOnTouchListener(object : View.OnTouchListener {
            private val gestureDetector = GestureDetector(mContext,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    // The result, (w-2h-m)/2 + 3h/2, equals D + h, the line x + y that the left
                    // triangle's slanted edge lies on. The right edge is offset by m. Example:
                    // w=400, h=80, m=12 gives 234. A tap at (200,20) sums to 220, so left. A tap
                    // at (230,10) sums to 240, which falls between 234 and 246 and selects
                    // nothing.
                    var divide = (mWidth - mHeight * 2 - marginSize) / 2
                    divide += mHeight + mHeight / 2
                    if (e.y + e.x <= divide) {
                        mIsLeft = true
                        mListener?.onLeft()
                        invalidate()
                    } else if (e.y + e.x >= divide + marginSize) {
                        mIsLeft = false
                        mListener?.onRight()
                        invalidate()
                    } else {
                        YTLogger.d("都不是")
                    }
                    return super.onSingleTapUp(e)
                }
            })
            override fun onTouch(view: View?, event: MotionEvent): Boolean {
                gestureDetector.onTouchEvent(event)
                // Returning true claims the gesture from ACTION_DOWN on, which the detector needs
                // in order to see the later single tap up.
                return true
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        YTLogger.d("onDraw---")
        // Created once and reused; each helper sets color and style before it draws.
        if (mPaint == null) mPaint = Paint()
        drawLeftCircle(mPaint, canvas)
        drawLeftRectangle(mPaint, canvas)
        drawLeftTriangle(mPaint, canvas)
        drawRightCircle(mPaint, canvas)
        drawRightRectangle(mPaint, canvas)
        drawRightTriangle(mPaint, canvas)
        super.onDraw(canvas)
    }

    private fun drawLeftCircle(paint: Paint?, canvas: Canvas?) {
        YTLogger.d("drawLefrCircle---")
        if (paint == null || canvas == null) return
        if (mIsLeft) {
            paint.color = ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f)
            paint.style = Paint.Style.FILL
        } else {
            paint.color = ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6)
            paint.style = Paint.Style.FILL
        }
        // Starting at 90° and sweeping 180° draws the left half of the circle in the first h×h
        // square, from x=0 to h/2.
        canvas.drawArc(RectF(0F, 0F, mHeight.toFloat(), mHeight.toFloat()), 90F,
            180F, true, paint)
    }

    private fun drawLeftRectangle(paint: Paint?, canvas: Canvas?) {
        YTLogger.d("drawLeftRectangle---")
        if (paint == null || canvas == null) return
        if (mIsLeft) {
            paint.color = ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f)
            paint.style = Paint.Style.FILL
        } else {
            paint.color = ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6)
            paint.style = Paint.Style.FILL
        }
        // D = (w - m - 2h)/2 + h/2, with integer truncation. In the 400/80/12 example, D is 154,
        // so the rectangle spans 40..154.
        var divide = (mWidth - marginSize - mHeight * 2) / 2
        divide += mHeight / 2
        canvas.drawRect(mHeight.toFloat() / 2, 0F, divide.toFloat(), mHeight.toFloat(), paint)
    }

    private fun drawLeftTriangle(paint: Paint?, canvas: Canvas?) {
        YTLogger.d("drawLeftTriangle---")
        if (paint == null || canvas == null) return
        if (mIsLeft) {
            paint.color = ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f)
            paint.style = Paint.Style.FILL
        } else {
            paint.color = ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6)
            paint.style = Paint.Style.FILL
        }
        val divide = (mWidth - marginSize - mHeight * 2) / 2 + mHeight / 2
        val path = Path()
        // The vertices are (D,0), (D,h) and (D+h,0), so the hypotenuse lies on x + y = D + h, the
        // left tap boundary.
        path.moveTo(divide.toFloat(), 0F)
        path.lineTo(divide.toFloat(), mHeight.toFloat())
        path.lineTo((divide + mHeight).toFloat(), 0F)
        path.close()
        canvas.drawPath(path, paint)
    }

    private fun drawRightCircle(paint: Paint?, canvas: Canvas?) {
        YTLogger.d("drawRightCircle---")
        if (paint == null || canvas == null) return
        if (!mIsLeft) {
            paint.color = ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f)
            paint.style = Paint.Style.FILL
        } else {
            paint.color = ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6)
            paint.style = Paint.Style.FILL
        }
        // Starting at -90° and sweeping 180° draws the right half of the circle in the last h×h
        // square, which begins at x = w - h.
        canvas.drawArc(RectF((mWidth - mHeight).toFloat(), 0F, mWidth.toFloat(), mHeight.toFloat()), -90F, 180F, true, paint)
    }

    private fun drawRightRectangle(paint: Paint?, canvas: Canvas?) {
        YTLogger.d("drawRightRectangle---")
        if (paint == null || canvas == null) return
        if (!mIsLeft) {
            paint.color = ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f)
            paint.style = Paint.Style.FILL
        } else {
            paint.color = ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6)
            paint.style = Paint.Style.FILL
        }
        var divide = (mWidth - marginSize - mHeight * 2) / 2
        divide += mHeight / 2
        // Spans from D + m + h, the right triangle's vertical edge, to w - h/2, where the arc
        // begins. In the example that is 246..360.
        canvas.drawRect((marginSize + mHeight + divide).toFloat(), 0F, (mWidth - mHeight / 2).toFloat(), mHeight.toFloat(), paint)
    }

    private fun drawRightTriangle(paint: Paint?, canvas: Canvas?) {
        YTLogger.d("drawRightTriangle---")
        if (paint == null || canvas == null) return
        if (!mIsLeft) {
            paint.color = ContextCompat.getColor(mContext, R.color.c_orange_ff8f1f)
            paint.style = Paint.Style.FILL
        } else {
            paint.color = ContextCompat.getColor(mContext, R.color.c_grey_f1f2f6)
            paint.style = Paint.Style.FILL
        }
        // Equals D + m. The hypotenuse from (D+m,h) to (D+m+h,0) lies on x + y = D + m + h, the
        // right tap boundary.
        val divide = marginSize + (mWidth - marginSize - mHeight * 2) / 2 + mHeight / 2
        val path = Path()
        path.moveTo(divide.toFloat(), mHeight.toFloat())
        path.lineTo((divide + mHeight).toFloat(), mHeight.toFloat())
        path.lineTo((divide + mHeight).toFloat(), 0F)
        path.close()
        canvas.drawPath(path, paint)
    }

    fun addOnClickTagListener(listener: OnClickTagListener?) {
        // Replaces any earlier listener; passing null stops notifications.
        mListener = listener
    }
}

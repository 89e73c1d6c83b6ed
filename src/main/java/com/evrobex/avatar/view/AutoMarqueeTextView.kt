/*
 * A text view that records its width once, after its first layout, and uses it with the text size
 * to estimate how many characters fit on one line. The estimate is recomputed whenever the text
 * size changes.
 */
package com.evrobex.avatar.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver

import androidx.appcompat.widget.AppCompatTextView

import com.evrobex.avatar.sdk.achen.logger.YTLogger

class AutoMarqueeTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {
    private var mMaxTxtCount: Int = 0
    private val mTextList: MutableList<String> by lazy {
        return@lazy mutableListOf<String>()
    }
    private var mViewWidth: Int = 0

    init {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback, so mViewWidth is captured only once and later
                // resizes do not update it.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                mViewWidth = width
                YTLogger.d("mViewWidth:$mViewWidth")
                calculateTxtCount()
            }
        })
    }

    /**
     * 字号变化后重新计算字符数
     */
    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        // If this runs before the first layout, mViewWidth is still 0 and the count comes out as
        // 1.
        calculateTxtCount()
    }

    /**
     * 计算tip字符数
     */
    private fun calculateTxtCount() {
        // Treats each character as about textSize pixels wide and truncates the float quotient.
        // Example: width 540 and size 36 give 15 + 1 = 16.
        mMaxTxtCount = (mViewWidth / textSize).toInt() + 1
    }

    private fun addBlank(count: Int) {

    }

    private fun setTextList(list: MutableList<String>) {
        // Copies into the existing list rather than keeping the caller's list.
        mTextList.clear()
        mTextList.addAll(list)
    }
}

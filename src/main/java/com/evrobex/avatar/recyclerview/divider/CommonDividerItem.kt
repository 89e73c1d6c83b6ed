/*
 * Draws a one-pixel light grey line under every list row except the last. getItemOffsets reserves
 * that pixel below each qualifying row, and onDraw paints into the same gap. Both methods
 * therefore apply the same test on adapter position and item count. If the tests differed, lines
 * would cover row content or leave empty gaps.
 */
package com.evrobex.avatar.recyclerview.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.evrobex.avatar.R

/**
 * 列表分割线：每行下方一条 1px 的浅灰线，最后一行不画
 */
class CommonDividerItem(context: Context) : RecyclerView.ItemDecoration() {

    private val mDividerHeight = 1
    private val mPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.c_grey_f1f2f6)
        style = Paint.Style.FILL
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a 1px bottom gap and position 4 gets none. A view
        // without an adapter position also gets none, and so does every row when there is no
        // adapter, because count is then 0.
        if (pos != RecyclerView.NO_POSITION && pos < count - 1) {
            outRect.set(0, 0, 0, mDividerHeight)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            if (pos == RecyclerView.NO_POSITION || pos >= count - 1) continue
            // The line starts at the child's bottom edge, inside the offset reserved above, and
            // spans the parent's width between its paddings.
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + mDividerHeight, mPaint)
        }
    }
}

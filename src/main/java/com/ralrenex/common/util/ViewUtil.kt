/*
 * Static helpers for measuring Android views and moving them in and out of parent containers. Each
 * method returns quietly when a needed argument is null, and the add helpers differ only in where
 * the child lands: first in the parent's child order, last in it, or appended to the Activity's
 * content frame.
 */
package com.ralrenex.common.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object ViewUtil {
    /**
     * Both specs are UNSPECIFIED, so the view reports the size it wants without parent limits; a
     * view wanting 120x40 yields [120, 40].
     */
    fun measure(view: View): List<Int> {
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(w, h)
        val width = view.measuredWidth
        val height = view.measuredHeight
        val ins = mutableListOf<Int>()
        ins.add(width)
        ins.add(height)
        return ins
    }

    /**
     * 移除自身从父容器移除
     */
    fun removeSelfFromParent(child: View?) {
        if (child == null) return
        val parent = child.parent
        if (parent != null && parent is ViewGroup) {
            parent.removeView(child)
        }
    }

    /**
     * Index 0 puts the child first in drawing order, so it sits beneath existing siblings.
     */
    fun addSelf2Parent(parent: ViewGroup?, child: View?, lp: FrameLayout.LayoutParams?) {
        if (parent == null || child == null || lp == null) return
        parent.addView(child, 0, lp)
    }

    /**
     * 添加进父容器
     */
    fun addSelf2ParentTop(parent: ViewGroup?, child: View?, lp: FrameLayout.LayoutParams?) {
        if (parent == null || child == null || lp == null) return
        // Index childCount appends the child, so it draws above every sibling.
        parent.addView(child, parent.childCount, lp)
    }

    fun addVInDocerView(context: Context?, child: View?) {
        if (child == null) return
        if (context != null && context is Activity) {
            val decorView = context.getWindow().decorView
            val contentView = decorView.findViewById<View>(android.R.id.content) as FrameLayout
            // Adding a view that already has a parent would throw, so an attached child is left
            // where it is.
            if (child.parent == null) {
                contentView.addView(child)
            }
        }
    }
}

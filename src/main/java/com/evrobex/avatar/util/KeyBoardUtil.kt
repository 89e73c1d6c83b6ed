/*
 * Shows and hides the soft keyboard through the InputMethodManager. It guesses whether the
 * keyboard is open in one of two ways: from the input-method state plus a focused view, or from
 * how far the window's visible frame falls short of the root view's bottom.
 */
package com.evrobex.avatar.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyBoardUtil {

    /**
     * 打开软键盘
     */
    fun openKeybord(mEditText: EditText, mContext: Context) {
        // The view is made focusable first because requestFocus does nothing on a view that cannot
        // take focus, and showSoftInput works on the focused view.
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED)

    }

    /**
     * 关闭软键盘
     */
    fun closeKeybord(mEditText: EditText, mContext: Context) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * 关闭软键盘
     */
    fun closeKeybord(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // peekDecorView returns null when the window has no decor yet, instead of creating one, so
        // nothing is hidden in that case.
        val view: View? = activity.window.peekDecorView()
        if (view != null) { // 窗口视图存在时隐藏软键盘
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * 判断软键盘是否已开启
     */
    fun isSoftInputShow(activity: Activity): Boolean { // 判断view是否为空
        val view: View? = activity.window.peekDecorView()
        if (view != null) {
            val inputmanger: InputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (inputmanger.isActive && activity.window.currentFocus != null) {
                return true
            }
        }
        return false
    }

    /**
     * 根据可视区域的变化，判断软键盘是否已开启
     */
    fun isSoftInputShowByView(rootView: View): Boolean {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        // Example: at density 3.0 the threshold is 300px, so a root bottom of 2400 with a
        // visible-frame bottom of 1500 gives a gap of 900 and the result is true.
        val density = rootView.resources.displayMetrics.density
        //可视区域底部与根布局底部的差值超过100dp则认为键盘已显示
        return rootView.bottom - rect.bottom > 100 * density
    }

    fun getSoftBoardHeight(rootView: View): Int {
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        // This is the raw pixel gap with no threshold, so it also counts any other part of the
        // root view that lies below the visible frame.
        return rootView.bottom - r.bottom;
    }
}

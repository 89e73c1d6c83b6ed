/*
 * A process-wide singleton that holds at most one task, black or normal loading popup at a time.
 * Each show call builds its popup only when none is held and reuses it otherwise. Each hide call
 * dismisses the popup and clears the field, so the next show builds a fresh one. Callers are
 * expected to pair show and hide on the same instance.
 */
package com.evrobex.avatar.dialog.manager

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.evrobex.avatar.R
import com.evrobex.avatar.dialog.base.NormalLoadingDialog
import com.evrobex.avatar.dialog.impl.comm.BlackLoadingDialog
import com.evrobex.avatar.dialog.impl.comm.LoadingDialog

import kotlin.LazyThreadSafetyMode

class LoadingManager private constructor() {

    private var mLoadingDialog: LoadingDialog? = null
    private var mBlackLoadingDilog: BlackLoadingDialog? = null
    private var mNormalLoadingDialog: NormalLoadingDialog? = null


    /**
     * 任务进度框
     */
    fun showTaskLoading(context: Context, channelCode: String) {
        // When a dialog is already held, it is reused, so the context and channelCode from this
        // call are ignored. Only the first call after a hide builds a new one.
        if (null == mLoadingDialog) {
            mLoadingDialog = LoadingDialog(context, channelCode)
        }
        mLoadingDialog?.apply {
            setOverlayMask(true)
            setOutSideDismiss(true)
            setBackPressEnable(false)
            showPopupWindow()
        }
    }

    /**
     * This does nothing when no task popup is held, for example after hideTaskLoading.
     */
    fun updateTaskLoading(percent: Int) {
        mLoadingDialog?.updateTaskLoading(percent)
    }

    fun hideTaskLoading() {
        // Clearing the field makes the next showTaskLoading build a new dialog with that call's
        // context.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }


    /**
     * 黑色进度框
     */
    fun showBlackLoading(context: Context, desc: String?){
        if(null == mBlackLoadingDilog) {
            mBlackLoadingDilog = BlackLoadingDialog(context, desc)
        }
        mBlackLoadingDilog?.apply {
            setOverlayMask(false)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setOutSideDismiss(true)
            setBackPressEnable(false)
            showPopupWindow()
        }

    }

    fun hideBlackLoading(){
        // The field is cleared at once and the dismissal is posted to the main looper, so this
        // may be called from any thread. The dismissal runs after whatever is already queued.
        val dialog = mBlackLoadingDilog
        mBlackLoadingDilog = null
        Handler(Looper.getMainLooper()).post {
            dialog?.dismiss()
        }
    }

    /**
     * 普通圆圈弹框
     */
    fun showNormalLoading(context: Context){
            // Both showNormalLoading overloads share this field, so a dialog built by one is
            // reused by the other. The second call then only changes its settings.
            if(null == mNormalLoadingDialog) {
                mNormalLoadingDialog = NormalLoadingDialog(context)
            }
        mNormalLoadingDialog?.apply {
            setOverlayMask(false)
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
            setOutSideDismiss(false)
            setBackPressEnable(false)
            showPopupWindow()
        }

    }

    /**
     * Shows the shared normal popup with a white loading view on a light background. Unlike the
     * plain variant, this one can be dismissed by tapping outside.
     */
    fun showWhiteNormalLoading(context: Context){
        showNormalLoading(context,R.color.c_white_ffffff,R.color.c_white_rate40)
    }
    /**
     * 普通圆圈弹框
     */
    private fun showNormalLoading(context: Context,loadingColor:Int,backColor:Int){
        if(null == mNormalLoadingDialog) {
            mNormalLoadingDialog = NormalLoadingDialog(context)
        }
        mNormalLoadingDialog?.apply {
            setOverlayMask(false)
            setLoadingViewBackground(loadingColor)
            setBackgroundColor(ContextCompat.getColor(context, backColor))
            // An outside tap dismisses the dialog but leaves the field set, so a later show reuses
            // the same object.
            setOutSideDismiss(true)
            setBackPressEnable(false)
            showPopupWindow()
        }

    }

    fun hideNormalLoading(){
        mNormalLoadingDialog?.dismiss()
        mNormalLoadingDialog = null
    }

    companion object {
         val instance: LoadingManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoadingManager()
        }
         /**
          * The property getter for instance is already named getInstance on the JVM, so this
          * function needs another JVM name to avoid a clash. Kotlin callers see both as
          * getInstance.
          */
         @JvmName("getInstanceFun") fun getInstance() = instance
    }
}

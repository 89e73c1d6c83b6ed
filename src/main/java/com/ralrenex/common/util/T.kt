/*
 * Shows centred toasts in the black style through ToastUtils. Every call resets the gravity and
 * style before showing. showDebugMessage only shows while mIsDebug holds. showTopMessage shows
 * nothing for a null or Application context, and otherwise shows only when
 * ActivityStackManager.isActivityTop accepts the context.
 */
package com.ralrenex.common.util

import android.app.Application
import android.content.Context
import android.view.Gravity

import com.hjq.toast.ToastUtils
import com.hjq.toast.style.BlackToastStyle
import com.ralrenex.common.stack.ActivityStackManager

object T{
    /**
     * 是否打开Log日志
     */
    private val mIsDebug: Boolean = true

    fun showMessage(message: CharSequence?) {
        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.setStyle(BlackToastStyle());
        ToastUtils.show(message);
    }

    @JvmStatic
    fun showDebugMessage(message: String?){
        if (mIsDebug){
            showMessage(message)
        }
    }

    fun showTopMessage(context:Context?, message: CharSequence?) {

        if (context == null){
            return
        }else{
            // An Application context is rejected before ActivityStackManager is even asked.
            if (context is Application || !ActivityStackManager.INSTANCE.isActivityTop(context)){
                return
            }
        }

        ToastUtils.setGravity(Gravity.CENTER)
        ToastUtils.setStyle(BlackToastStyle());
        ToastUtils.show(message);
    }

}

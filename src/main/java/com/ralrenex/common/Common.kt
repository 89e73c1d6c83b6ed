/*
 * Provides a single shared entry point that sets up library-wide services from any Android
 * context, turning an Activity or Service into its Application before use. init passes that
 * Application to initNoPx, which starts the activity stack manager, toast utilities, the X5 web
 * view manager and the web view cache, in that order. Any exception thrown during setup is caught
 * and not propagated; only ZZL.d is then called.
 */
package com.ralrenex.common

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context

import com.hjq.toast.ToastUtils
import com.ralrenex.common.stack.ActivityStackManager
import com.ralrenex.common.util.ZZL
import com.ralrenex.common.webapp.helper.WebViewCacheManager
import com.ralrenex.common.webapp.x5.X5WvManager

class Common private constructor() {

    fun init(context: Context) {
        try {
            // A Context that is none of these three types, such as a plain ContextWrapper, matches
            // no branch, so nothing is set up.
            when (context) {
                is Application -> {
                    initReal(context)
                }
                is Activity -> {
                    initReal(context.application)
                }
                is Service -> {
                    initReal(context.application)
                }
            }
        } catch (e: Exception) {
            ZZL.d("")
        }
    }

    private fun initReal(context: Application) {
        initNoPx(context)
    }

    fun initPx(context: Context) {
        try {
            when (context) {
                is Application -> {
                    initPxReal(context)
                }
                is Activity -> {
                    initPxReal(context.application)

                }
                is Service -> {
                    initPxReal(context.application)
                }
            }
        } catch (e: Exception) {
            ZZL.d("")
        }
    }

    private fun initNoPx(context: Application) {
        ActivityStackManager.INSTANCE.init(context)
        ToastUtils.init(context)
        X5WvManager.INSTANCE.init(context)
        WebViewCacheManager.INSTANCE.initData(context)
    }

    private fun initPxReal(context: Application) {
    }

    companion object {

        /**
         * Built on first access; SYNCHRONIZED makes concurrent first callers share one instance.
         */
        val INSTANCE by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Common()
        }
    }
}

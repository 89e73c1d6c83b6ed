/*
 * Singleton that becomes the process-wide default uncaught-exception handler once init runs. It
 * logs each uncaught throwable and then passes it on to the handler that was the default before
 * init, so the usual crash handling still happens.
 */
package com.evrobex.avatar.util

import android.content.Context
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class MyCrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    // 上下文对象
    private var mContext: Context? = null
    // 使用Thread.getDefaultUncaughtExceptionHandler()获取系统默认的异常处理器
    private var mDefaultHandler // 系统默认异常处理器
            : Thread.UncaughtExceptionHandler? = null
    private var flag = true
    /**
     * 初始化，将自定义异常管理器设置为系统默认
     */
    fun init(context: Context?) {
        mContext = context
        // The previous default is saved before it is replaced, because uncaughtException forwards
        // to it afterwards.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // 自定义的异常处理策略
        handleException(ex)
        if (mDefaultHandler != null) { // 记录异常后，全部都交给系统默认异常处理器来处理
            mDefaultHandler?.uncaughtException(thread, ex)
        }
    }

    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) { // 如果为空，直接返回false
            return false
        }
        // Failures inside the logger are swallowed, so uncaughtException still reaches the
        // previous handler.
        try {
            YTLogger.e(ex)
            if (flag) {
                flag = false
            }
        } catch (e: Exception) {
        }
        return true
    }

    companion object {
        @get:JvmName("instanceValue") private val instance: MyCrashHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy MyCrashHandler()
        }

        /**
         * Returns the single instance built on first access by the synchronized lazy delegate, and
         * the private constructor keeps other code from creating more.
         */
        fun getInstance(): MyCrashHandler {
            return instance
        }
    }
}

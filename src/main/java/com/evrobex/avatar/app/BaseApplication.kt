/*
 * Application entry point that sets up process-wide state in the platform's order.
 * attachBaseContext runs first: it publishes the static application reference, the logger, toasts
 * and the main-thread handles. onCreate then starts crash reporting, registers the lifecycle
 * callbacks, runs the consent-gated SDK setup and installs the crash handler. Other code reaches
 * the application and main thread through the companion's static fields.
 */
package com.evrobex.avatar.app

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper

import com.evrobex.avatar.sdk.achen.logger.AvatarLoggerManager
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.bugly.BuglyManager
import com.evrobex.avatar.util.MyCrashHandler

class BaseApplication : Application() {
    companion object {
        /**
         * This is assigned only in attachBaseContext. It is null before that, which
         * AppInit.onUserAgree checks for.
         */
        var mBaseApplication: BaseApplication? = null
            private set

        /**
         * 主线程的Handler对象
         */
        var mMainThreadHandler: Handler? = null
        private var mMainThreadLooper: Looper? = null

        /**
         * 主线程
         */
        var mMainThread: Thread? = null

        /**
         * 主线程的线程ID
         */
        var mMainThreadId = 0
    }

    override fun onCreate() {
        YTLogger.debug("app---onCreate")
        super.onCreate()
        /**
         * 初始化Bugly（Tencent）模块，用于App闪退统计
         */
        BuglyManager.getInstance().init(this)
        // Registration happens before any Activity starts, so the started counter begins at zero
        // and sees the first launch.
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
        AppInit.onCreate(this)
        YTLogger.debug("app---MyCrashHandler")
        // mContext is already set by attachBaseContext, which the platform calls before onCreate.
        MyCrashHandler.getInstance().init(mContext)
    }

    override fun attachBaseContext(base: Context?) {
        YTLogger.debug("app---attachBaseContext")
        // super runs first so the base context exists before this object is used as a Context
        // below.
        super.attachBaseContext(base)
        mContext = this
        mBaseApplication = this

        initNoPx()
        AppInit.onApplicationAttachBaseContext(this)

        mMainThreadLooper = mainLooper
        mMainThreadHandler = Handler(mainLooper)

        /** 获取当前线程 */
        mMainThread = Thread.currentThread()
    }

    /**
     * Reading this before attachBaseContext throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    private fun initNoPx() {
        AvatarLoggerManager.getInstance().init(this)
    }

}

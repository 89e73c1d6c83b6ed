package com.evrobex.avatar.sdk.tencent.bugly

import android.app.Application

import com.evrobex.avatar.sdk.achen.logger.BuglyLogger

/**
 * 崩溃统计
 * No crash-reporting SDK is linked, so init only records that it ran (MyCrashHandler, set up in
 * BaseApplication, handles uncaught exceptions) and testJavaCrash logs a test exception through
 * BuglyLogger instead of killing the process.
 */
class BuglyManager private constructor() {

    companion object {
        @get:JvmName("instanceProp")
        val instance: BuglyManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BuglyManager()
        }

        @JvmStatic
        fun getInstance(): BuglyManager {
            return instance
        }
    }

    private var mInited = false

    fun init(application: Application) {
        if (mInited) return
        mInited = true
        BuglyLogger.d("BuglyManager---init---" + application.packageName)
    }

    fun testJavaCrash() {
        BuglyLogger.e("testJavaCrash---" + RuntimeException("This Crash create for Test").stackTraceToString())
    }
}

package com.ralrenex.common.stack

import android.app.Activity
import android.app.Application
import android.content.Context

import java.util.LinkedList

/**
 * Activity栈管理
 * init registers a ProxyActivityLifeCallback, which adds every created activity and removes every
 * destroyed one, so the last element is the activity on top.
 */
class ActivityStackManager private constructor() {

    companion object {
        val INSTANCE: ActivityStackManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ActivityStackManager()
        }
    }

    private val mActivityStack: LinkedList<Activity> = LinkedList()
    private var mApplication: Application? = null
    private var mLifeCallback: ProxyActivityLifeCallback? = null

    /**
     * Repeat calls keep the first registration.
     */
    fun init(application: Application) {
        if (mApplication != null) {
            return
        }
        mApplication = application
        val callback = ProxyActivityLifeCallback(this)
        mLifeCallback = callback
        application.registerActivityLifecycleCallbacks(callback)
    }

    fun add(activity: Activity) {
        synchronized(mActivityStack) {
            mActivityStack.remove(activity)
            mActivityStack.add(activity)
        }
    }

    fun remove(activity: Activity) {
        synchronized(mActivityStack) {
            mActivityStack.remove(activity)
        }
    }

    /**
     * 栈顶Activity，栈为空时为null
     */
    fun peek(): Activity? {
        synchronized(mActivityStack) {
            return mActivityStack.peekLast()
        }
    }

    /**
     * The top activity, or the application when no activity is open; null before init.
     */
    fun obtainContext(): Context? {
        return peek() ?: mApplication
    }

    fun isActivityTop(context: Context?): Boolean {
        val top = peek() ?: return false
        return top === context
    }
}

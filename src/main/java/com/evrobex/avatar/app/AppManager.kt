/*
 * Singleton registry of live Activities, held in a Stack where the top is the most recently added
 * entry. It also holds the app-background flag set by the lifecycle callbacks. Some close helpers
 * remove entries through the iterator as they finish them. Others, including the page-type helpers
 * and finishAll, only call finish and leave the entry until removeActivity runs. The visibility
 * checks read the mPageStatus that the lifecycle callbacks write.
 */
package com.evrobex.avatar.app

import android.app.Activity
import android.content.Context

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.GuidePage
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.activity.base.type.VideoPage
import com.evrobex.avatar.activity.base.type.WithdrawPage
import com.evrobex.avatar.activity.guide.WelcomeActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.constants.StateConstant

import java.util.Stack

/**
 * 统一管理Activity
 */
class AppManager private constructor() {
    companion object {
        /**
         * 单例
         */
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // SYNCHRONIZED lazy init guarantees a single instance even when first accessed from
            // several threads.
            AppManager()
        }
        /**
         * The property already compiles to a JVM getter named getInstance, so this function is
         * renamed for Java to avoid a clashing signature.
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    /**
     * Activity栈，先进后出
     */
    private val mActivityStack: Stack<Activity?> by lazy {
        Stack<Activity?>()
    }

    /**
     * App是否被放置在后台
     */
    var mIsAppBackground = false

    /**
     * 添加Activity
     */
    fun addActivity(activity: Activity?) {
        // Duplicate adds are ignored, so each Activity appears at most once and removal of a
        // single entry suffices.
        if (!mActivityStack.contains(activity)) {
            mActivityStack.add(activity)
        }
    }

    /**
     * 移除一个Activity
     */
    fun removeActivity(activity: Activity?) {
        if (mActivityStack.contains(activity)) {
            mActivityStack.remove(activity)
        }
    }

    /**
     * 获取当前Activity
     */
    fun getTopActivity(): Activity? {
        // Returns null when no Activity is held.
        return if (mActivityStack.isEmpty()) null else mActivityStack.lastElement()
    }

    /**
     * 结束当前Activity
     */
    fun finishTopActivity() {
        // On an empty stack this passes null, which finishActivity ignores.
        finishActivity(getTopActivity())
    }

    /**
     * 关闭指定Class Page Withdraw对应的Activity
     */
    fun finishPageWithdrawPage() {
        // finish() does not remove the entry here, so iterating while finishing does not modify
        // the stack.
        mActivityStack.forEach {
            if (it is WithdrawPage) {
                if (it is BaseActivity) {
                    it.finish()
                }
            }
        }
    }

    /**
     * 关闭指定Class Page Video对应的Activity
     */
    fun finishPageVideoPage() {
        mActivityStack.forEach {
            if (it is VideoPage) {
                if (it is BaseActivity) {
                    it.finish()
                }
            }
        }
    }

    /**
     * 关闭指定Class Page Guide对应的Activity
     */
    fun finishGuideActivity() {
        mActivityStack.forEach {
            if (it is GuidePage) {
                if (it is BaseActivity) {
                    it.finish()
                }
            }
        }
    }

    /**
     * 关闭指定Class Page Mall对应的Activity
     */
    fun finishMallActivity() {
        mActivityStack.forEach {
            if (it is MallPage) {
                if (it is BaseActivity) {
                    it.finish()
                }
            }
        }
    }

    fun finishUnRegisterView() {
    }

    /**
     * 结束指定Class对应的Activity
     */
    fun finishAfterTransitionActivity(cls: Class<*>) {
        // Removing through the iterator avoids a ConcurrentModificationException. Matching is on
        // the exact runtime class, so subclasses of cls are kept.
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next() as Activity
            if (activity.javaClass == cls) {
                it.remove()
                activity.finish()
            }
        }
    }

    /**
     * 结束指定Class对应的Activity
     *
     * @param cls Activity的实例化的类
     */
    fun finishActivity(cls: Class<*>) {
        // This is the same exact-class remove-then-finish pass as finishAfterTransitionActivity.
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next() as Activity
            if (activity.javaClass == cls) {
                it.remove()
                activity.finish()
            }
        }
    }

    /**
     * 关闭MainActivity以外的所有Activity
     */
    fun closeOtherWithoutMainActivity() {
        // For example, a stack of [WelcomeActivity, MainActivity, DetailActivity] ends as
        // [MainActivity], with the other two finished.
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next() as Activity
            if (activity.javaClass != MainActivity::class.java) {
                it.remove()
                activity.finish()
            }
        }
    }

    /**
     * 检测MainActivity是否已经打开 返回真，否则返回假
     */
    fun isOpenMain(): Boolean {
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next() as Activity
            if (activity.javaClass == MainActivity::class.java) {
                return true
            }
        }
        return false
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        // Clearing happens after the index loop, because removing during it would shift indices
        // and skip entries.
        for (i in mActivityStack.indices) {
            if (mActivityStack[i] != null) {
                mActivityStack[i]!!.finish()
            }
        }
        mActivityStack.clear()
    }

    /**
     * 退出应用程序
     */
    fun exitApp() {
        try {
            finishAllActivity()
            // This ends the process right after the finish requests, and any exception is silently
            // dropped.
            System.exit(0)
        } catch (_: Exception) {
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // Stack.remove drops only the first matching entry, which is enough because
            // addActivity prevents duplicates.
            mActivityStack.remove(activity)
            activity.finish()
        }
    }

    /**
     * 关闭WelcomeActivity以外的所有Activity
     */
    fun finishAll() {
        // Unlike the other close-all helpers, this leaves every entry in the stack. It skips
        // WelcomeActivity and anything that is not a BaseActivity.
        val it = mActivityStack.iterator()
        while (it.hasNext()) {
            val activity = it.next()
            if (activity is WelcomeActivity) {
                continue
            }
            if (activity is BaseActivity) {
                activity.finish()
            }

        }
    }

    fun getActivity(cls: Class<*>): Activity? {
        for (activity in mActivityStack) {
            // Iteration runs from the bottom of the stack, so the oldest instance of cls is
            // returned when several exist.
            if (activity!!.javaClass == cls) {
                return activity
            }
        }
        return null
    }

    fun isVisibleActivity(context: Context): Boolean? { //判断是否可见（onResume、onPause状态）
        // Both ON_RESUME and ON_PAUSE count as visible. A non-BaseActivity context yields false,
        // never null.
        return if (context is BaseActivity) {
            context.mPageStatus == StateConstant.PAGE_STATUS.ON_RESUME || context.mPageStatus == StateConstant.PAGE_STATUS.ON_PAUSE
        } else false
    }

    fun isForegroundActivity(context: Context): Boolean? {
        return if (context is BaseActivity) {
            // Only ON_RESUME counts here, so a paused but visible page returns false.
            context.mPageStatus == StateConstant.PAGE_STATUS.ON_RESUME
        } else false
    }

}

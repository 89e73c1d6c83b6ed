/*
 * Tracks every Activity's lifecycle for two jobs: it stamps each BaseActivity with its current
 * page status, and it detects when the whole app moves between foreground and background. A
 * counter of started Activities drives the second job. The first start after zero is either a cold
 * launch or, if a background transition came before it, a return to the foreground. Falling back
 * to zero marks the app as backgrounded. Each transition writes
 * AppManager.instance.mIsAppBackground, and returning to the foreground also refreshes the IM
 * login time.
 */
package com.evrobex.avatar.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.StateConstant
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.im.TxImManager

/**
 * 监听Activity生命周期，记录页面状态并判断App的前后台切换
 */
class AppActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * 判断当前应用程序是否处于后台状态
     */
    var isBackGroundStatus = false

    /**
     * 当前处于started状态的Activity数量
     */
    var count = 0

    /**
     * 接收一个Activity对象作为参数并触发相应的回调方法，表示一个新的Activity已经被创建
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is BaseActivity) {
            activity.mPageStatus = StateConstant.PAGE_STATUS.ON_CREATE
        }
    }

    /**
     * 接收一个Activity对象作为参数并触发相应的回调方法，表示一个新的Activity宣布开始运行
     */
    override fun onActivityStarted(activity: Activity) {
        // Activities that are not BaseActivity still count toward the started total below; they
        // just get no page status.
        if (activity is BaseActivity) {
            activity.mPageStatus = StateConstant.PAGE_STATUS.ON_START
        }
        // Android starts the next Activity before stopping the previous one, so moving between
        // screens takes count from 1 to 2 and back to 1. Only leaving the whole app brings it to
        // 0.
        count++
        if (1 == count) {
            // isBackGroundStatus is false only until the first time count reaches zero, so it
            // separates the first launch from a later return to the foreground.
            if (isBackGroundStatus) {
                isBackGroundStatus = false
                onApp2Foreground(activity)
            } else {
                onAppStart(activity)
            }
        }
    }

    /**
     * 接收一个Activity对象作为参数并触发相应的回调方法，表明一个新的Activity处于前台状态
     */
    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseActivity) {
            activity.mPageStatus = StateConstant.PAGE_STATUS.ON_RESUME
        }
    }

    /**
     * 接收一个Activity对象作为参数并触发相应的回调方法，表明一个Activity进入暂停状态
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity is BaseActivity) {
            activity.mPageStatus = StateConstant.PAGE_STATUS.ON_PAUSE
        }
    }

    /**
     * 接收一个Activity对象作为参数并触发相应的回调方法，表明一个Activity已经被其他Activity覆盖并转入后台状态
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is BaseActivity) {
            activity.mPageStatus = StateConstant.PAGE_STATUS.ON_STOP
        }
        // For example, with one screen open, pressing Home stops it and takes count from 1 to 0,
        // which reports the app as backgrounded.
        count--
        if (0 == count) {
            isBackGroundStatus = true
            onApp2Background(activity)
        }
    }

    /**
     * 参数是一个Bundle对象作为输出参数并且它是带有状态保存的，因此在Activity被销毁在Activity还原期间可以通过Bundle对象恢复状态
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * 接收一个Activity对象作为参数并触发相应的回调方法，表明一个即将销毁的Activity对象被finish或被系统销毁回收
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseActivity) {
            activity.mPageStatus = StateConstant.PAGE_STATUS.ON_DESTROY
        }
    }

    private fun onApp2Foreground(activity: Activity) {
        YTLogger.d("===进入前台===")
        AppManager.instance.mIsAppBackground = false
        // This runs only on a return from the background, never on the first launch.
        TxImManager.getInstance().updateLoginTime()
    }

    private fun onApp2Background(activity: Activity) {
        YTLogger.d("===进入后台===")
        AppManager.instance.mIsAppBackground = true
    }

    /**
     * 应用刚启动
     */
    private fun onAppStart(activity: Activity) {
        YTLogger.d("刚启动")
        AppManager.instance.mIsAppBackground = false
    }


}

/*
 * Installs one process-wide handler for uncaught exceptions. init must run first: it stores the
 * Context, saves the current default handler and registers this instance in its place. On a crash,
 * handleException logs the throwable and gathers app, device, CPU and stack-trace details into a
 * local map and a summary text, and logs that summary. Control then passes to the saved handler,
 * or, when none was saved, the process kills itself.
 */
package com.ralrenex.common.util

import android.content.Context
import android.os.Build

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.text.startsWith

/**
 * 捕获本程序崩溃错误, 进行处理
 */
class MyCrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    companion object {
        private var myCrashHandler : MyCrashHandler? = null
        /**
         * Synchronized so that concurrent first calls still create a single instance.
         */
        @Synchronized
        fun getInstance() : MyCrashHandler{
            if (myCrashHandler == null) {
                myCrashHandler = MyCrashHandler()
            }
            return myCrashHandler!!
        }
    }
    // 程序的Context对象
    private var context: Context? = null

    private var flag = true

    // 系统默认的UncaughtException处理类
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    fun init(context: Context?){
        this.context = context
        // The previous handler is saved before being replaced, so the usual crash handling still
        // runs after this one.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler( this)
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // Collection runs before delegating, because the saved handler normally ends the process.
        handleException(ex)
        val handler = mDefaultHandler
        if (handler != null) {
            handler.uncaughtException(thread, ex)
        } else {
            // With no saved handler, the process kills itself; exitProcess is a further exit if
            // killProcess returns.
            android.os.Process.killProcess(android.os.Process.myPid())
            kotlin.system.exitProcess(1)
        }
    }

    /**
     * 自定义错误处理,收集错误信息
     *
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        // The whole collection is wrapped so that no failure while gathering details stops the
        // chained handler. The method returns true for any non-null throwable, even when
        // collection failed part way.
        try {
            ZZL.e("出现错误啦", ex)
            val pm = context?.packageManager
            // 获得包管理器
            val mPackageInfo = pm?.getPackageInfo(context!!.packageName, 0)
            // 得到该应用的信息
            val exObj : MutableMap<String?, Any?> = HashMap<String?, Any?>()
            exObj["exType"] = ""//什么类型的错误
            // The pattern gives year, month, day, hour, minute and second joined by hyphens, in
            // the default time zone.
            exObj["exGrentime"] = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date())//错误发生时间
            exObj["exThead"] = ""//当前有多少线程异常
            exObj["exViewHierarchy"] = ""//控制视图层级
            exObj["deviceModel"] = android.os.Build.MODEL//设备的型号 如：小米8
            exObj["systemVer"] = android.os.Build.VERSION.RELEASE//系统的版本  11
            exObj["romVer"] = ""//设备的rom型号 如 miui11.10
            exObj["bundleId"] = mPackageInfo?.packageName//包名
            exObj["app"] = mPackageInfo?.versionName//App版本
            exObj["gitVer"] = ""
            val cpuStr = StringBuilder()
            // Reads by reflection every static Build field whose name starts with "CPU", passing
            // null as the receiver, to build text such as "CPU_ABI = arm64-v8a ".
            val fields = android.os.Build::class.java.declaredFields
            for (field in fields) {
                field.isAccessible = true
                val name = field.name
                if (name.startsWith("CPU")) {
                    cpuStr.append("$name = ")
                    val value = field[null].toString() // 获取静态字段的值
                    cpuStr.append(value).append(" ")
                }
            }
            exObj["cpu"] = cpuStr.toString()
            // 记下错误信息
            ZZL.e(ex.stackTraceToString())
            exObj["exMsg"] = ex.stackTraceToString()//次数的错误日志
            exObj["exUpdateTime"] = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date())//更新时间
            val sb = StringBuilder()
                .append("程序的版本号为" + mPackageInfo?.versionName).append("\n")
            sb.append("程序的包名为" + mPackageInfo?.packageName).append("\n")
            sb.append("机型为" + android.os.Build.MODEL).append("\n")
                .append("SDK版本为" + Build.VERSION.SDK).append("\n")
                .append("系统版本为" + android.os.Build.VERSION.RELEASE).append("\n")
            if (flag) {
                flag = false
            }
            ZZL.d("出现错误啦", sb.toString())
        } catch (e: Exception) {}
        return true
    }
}

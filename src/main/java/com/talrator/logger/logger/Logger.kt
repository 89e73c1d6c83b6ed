/*
 * Renders log content and routes it through LoggerManager to its printers under a fixed tag. Each
 * short level method maps to an android.util.Log priority and ends in log. debug alone writes
 * straight to logcat, so it ignores isEnable and the printers.
 */
package com.talrator.logger.logger

import android.util.Log

import com.talrator.logger.LoggerManager

open class Logger(tag: String) {
    private val mTag: String = tag

    fun debug(content: String) {
        Log.d(mTag, content)
    }

    fun v(content: Any) = vt(mTag, content)

    fun d(content: Any) = dt(mTag, content)

    fun i(content: Any) = it(mTag, content)

    fun w(content: Any) = wt(mTag, content)

    fun e(content: Any) = et(mTag, content)

    fun a(content: Any) = at(mTag, content)

    private fun vt(tag: String, content: Any) = log(Log.VERBOSE, tag, content)

    private fun dt(tag: String, content: Any) = log(Log.DEBUG, tag, content)

    private fun it(tag: String, content: Any) = log(Log.INFO, tag, content)

    private fun wt(tag: String, content: Any) = log(Log.WARN, tag, content)

    private fun et(tag: String, content: Any) = log(Log.ERROR, tag, content)

    private fun at(tag: String, content: Any) = log(Log.ASSERT, tag, content)

    private fun log(type: Int, tag: String, content: Any) {
        // Throws if LoggerManager has not been initialized.
        val loggerConfig = LoggerManager.instance.getLoggerConfig()
        if (!loggerConfig.isEnable) return

        val msg = StringBuilder()
        val contentString: String =
                when (content) {
                    is String -> {
                        msg.append(content)
                    }
                    is Throwable -> {
                        // Uses the calling thread, which is not necessarily the thread that threw.
                        msg.append(loggerConfig.threadFormatter.format(Thread.currentThread()))
                        msg.append(loggerConfig.throwableFormatter.format(content))
                    }
                    else -> {
                        msg.append(content.toString())
                    }
                }.toString()

        // Splits by character count: with maxLength 1024, a 2500-character message becomes 1024,
        // 1024 and 452, each printed separately. A maxLength of zero or less makes chunked throw.
        contentString.chunked(loggerConfig.maxLength)
                .forEach { LoggerManager.instance.print(loggerConfig, type, tag, it) }
    }
}

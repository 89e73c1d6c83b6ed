/*
 * Keeps the process-wide logger config and the printers that every log chunk is fanned out to. An
 * init overload must run before any logging, because getLoggerConfig throws until a config exists
 * and the printer list is non-empty. The no-argument forms fall back to a new LoggerConfig and a
 * LogcatPrinter.
 */
package com.talrator.logger

import com.talrator.logger.printer.BasePrinter
import com.talrator.logger.printer.LogcatPrinter

class LoggerManager private constructor() {

    companion object {

        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            LoggerManager()
        }
        @JvmName("getInstanceFun") fun getInstance() = instance

    }

    private var mLoggerConfig: LoggerConfig? = null

    private val mPrinterList by lazy {
        ArrayList<BasePrinter>()
    }

    fun init() {
        this.init(LoggerConfig())
    }

    fun init(loggerConfig: LoggerConfig) {
        this.init(loggerConfig, LogcatPrinter())
    }

    fun init(loggerConfig: LoggerConfig, printer: BasePrinter) {
        this.mLoggerConfig = loggerConfig
        // Each init resets the list to one printer, so printers added through addPrinter before
        // init are dropped; call addPrinter afterwards.
        mPrinterList.clear()
        mPrinterList.add(printer)
    }

    fun addPrinter(printer: BasePrinter) {
        this.mPrinterList.add(printer)
    }

    @get:JvmName("loggerConfigProp") val loggerConfig: LoggerConfig get() = getLoggerConfig()

    fun getLoggerConfig(): LoggerConfig {
        checkInited()
        return mLoggerConfig!!
    }

    /**
     * Skips the initialization check; with an empty list nothing is printed.
     */
    fun print(config: LoggerConfig?, type: Int, tag: String?, content: String) {
        mPrinterList.forEach {
            it.print(config, type, tag, content)
        }
    }

    private fun checkInited() {
        if (mLoggerConfig == null || mPrinterList.size == 0) {
            throw RuntimeException("LoggerManager还没初始化")
        }
    }

}

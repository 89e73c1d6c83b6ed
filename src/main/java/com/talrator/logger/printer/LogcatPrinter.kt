/*
 * Writes each message to logcat at the given priority. It reads the config from LoggerManager
 * rather than the config argument, and prints nothing when logcatOpen is off.
 */
package com.talrator.logger.printer

import android.util.Log

import com.talrator.logger.LoggerConfig
import com.talrator.logger.LoggerManager

class LogcatPrinter : BasePrinter() {
    override fun print(config: LoggerConfig?, type: Int, tag: String?, message: String) {
        val loggerConfig = LoggerManager.instance.getLoggerConfig()
        if (!loggerConfig.logcatOpen) return

        val maxLength: Int = message.length
        // The loop rebuilds the message from maxLength slices plus any remainder and prints the
        // result in one call. For example, 2500 characters with maxLength 1024 gives two slices
        // and a 452-character tail.
        val countOfSub: Int = maxLength / loggerConfig.maxLength
        if (countOfSub > 0) {
            var index = 0

            var sb = StringBuilder()
            for (i in 0 until countOfSub) {
                sb.append(message
                        .substring(
                                index
                                , index.plus(loggerConfig.maxLength)
                        )
                )
                index = index.plus(loggerConfig.maxLength)
            }
            if (index != maxLength) {
                sb.append(message
                        .substring(
                                index
                                , maxLength
                        ))
            }
            Log.println(type, tag,sb.toString())
        } else {
            Log.println(type, tag,message)
        }
    }
}

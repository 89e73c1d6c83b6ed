/*
 * Holds mutable logging settings and formatters; Logger and LogcatPrinter read them on each call,
 * so changes apply to the next message.
 */
package com.talrator.logger

import com.talrator.logger.formatter.ThreadFormatter
import com.talrator.logger.formatter.ThrowableFormatter

class LoggerConfig {

    // 是否全局开启日志输出
    var isEnable = true

    // 是否开启logcat输出
    var logcatOpen = true

    // 是否开启本地写入日志
    var localOpen = false

    // 一次打印,日志最大长度
    var maxLength = 1024

    // 异常信息绘制
    var threadFormatter = ThreadFormatter()

    // 异常栈信息绘制
    var throwableFormatter = ThrowableFormatter()

}

/*
 * Formats a thread as a label naming the thread where an exception occurred, ending with a
 * newline.
 */
package com.talrator.logger.formatter

class ThreadFormatter : BaseFormatter<Thread>() {

    override fun format(thread: Thread): String {
        var msg = StringBuilder()
        msg.append("发生异常线程(${thread.name})")
        msg.append("\n")
        return msg.toString()
    }

}

/*
 * Formats a throwable as its full stack trace text, causes included.
 */
package com.talrator.logger.formatter

class ThrowableFormatter : BaseFormatter<Throwable>() {
    override fun format(ex: Throwable): String {
        return ex.stackTraceToString()
    }

}

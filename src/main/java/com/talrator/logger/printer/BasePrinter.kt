/*
 * Defines a sink that receives each chunk with its level and tag.
 */
package com.talrator.logger.printer

import com.talrator.logger.LoggerConfig

abstract class BasePrinter {

    abstract fun print(config: LoggerConfig?,level:Int,tag:String?,message:String)
}

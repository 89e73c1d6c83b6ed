/*
 * Defines the contract for turning a value of type T into text.
 */
package com.talrator.logger.formatter

abstract class BaseFormatter<T> {

    abstract fun format(data: T): String

}

package com.evrobex.avatar.iteractor.base

/**
 * Callback for one request: succ gets the parsed data, fail gets the code and message.
 */
interface NetAction<T> {
    fun succ(data: T)
    fun fail(code: Int, message: String)
}

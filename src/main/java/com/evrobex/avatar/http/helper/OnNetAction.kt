/*
 * Result callback for a network call: raw JSON text on success, or a code and message on failure.
 */
package com.evrobex.avatar.http.helper

interface OnNetAction
{
    fun onSuccess(jsonStr: String)
    fun onFail(code: Int, message: String)
}

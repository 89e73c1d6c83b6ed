/*
 * A callback pair for a login result; success also carries a code and an auth code.
 */
package com.evrobex.avatar.util.helper

interface OnThirdPlatLoginListener {
    fun onTaskLoginSucc(code: Int, message: String, authCode: String, channelCode: String)
    fun onTaskLoginFail(message: String, channelCode: String)
}

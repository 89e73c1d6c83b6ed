package com.evrobex.avatar.util.helper

interface OnThirdPlatShareListener {
    /**
     * channelCode may be null on success but never on failure.
     */
    fun onShareSucc(code: Int, message: String, channelCode: String)
    fun onShareFail(message: String, channelCode: String)
}

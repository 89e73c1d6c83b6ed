package com.evrobex.avatar.util.helper

interface OnThirdPlatShareListener {
    /**
     * channelCode is never null, on success or on failure.
     */
    fun onShareSucc(code: Int, message: String, channelCode: String)
    fun onShareFail(message: String, channelCode: String)
}

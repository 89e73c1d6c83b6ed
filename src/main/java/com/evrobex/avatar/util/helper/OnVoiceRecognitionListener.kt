package com.evrobex.avatar.util.helper

/**
 * Three independent string callbacks, and none of their parameters is nullable.
 */
interface OnVoiceRecognitionListener {
    fun onTempMessage(txt: String)
    fun onResultMessage(txt: String)
    fun onVoiceSaved(audioUrl: String)
}

package com.evrobex.avatar.util.helper

/**
 * Three independent string callbacks; each text may be null.
 */
interface OnVoiceRecognitionListener {
    fun onTempMessage(txt: String?)
    fun onResultMessage(txt: String?)
    fun onVoiceSaved(audioUrl: String?)
}

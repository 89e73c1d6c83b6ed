/*
 * Query result with nullable snake_case fields; status, length and expiry time stay strings, and
 * the sentence list is optional.
 */
package com.evrobex.avatar.model.bean

data class TaskAudioQueryBean(
    val task_id: String?,
    val task_status: String?,
    val text_length: String?,
    val audio_url: String?,
    val url_expire_time: String?,
    val sentences: List<AudioSentenceItem>?
)

/*
 * One text segment whose begin and end times are kept as strings, not numbers.
 */
package com.evrobex.avatar.model.bean

data class AudioSentenceItem(
    val text: String,
    val begin_time: String,
    val end_time: String
)

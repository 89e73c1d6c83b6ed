/*
 * Read-only record of one voice entry; every field is a nullable string, so status and created
 * stay as raw text.
 */
package com.evrobex.avatar.model.bean

data class TaskVoiceListBean(
    val vid: String?,
    val name: String?,
    val platVoiceId: String?,
    val platId: String?,
    val demoUrl: String?,
    val status: String?,
    val created: String?,
)

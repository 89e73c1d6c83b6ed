/*
 * Immutable serializable chat value where isAi is held as a String.
 */
package com.evrobex.avatar.model.vo.chat

import java.io.Serializable

data class ChatCallWordVo(
    val callWords: String,
    val callTitle: String,
    val chatId: String,
    val isAi: String,
) : Serializable{
}

/*
 * Serializable chat home entry whose id, title and content may be null.
 */
package com.evrobex.avatar.model.vo.chat

import java.io.Serializable

data class ChatHomeItem(
    var id: String?,
    var title: String?,
    var content: String?,
) : Serializable

/*
 * Holds one home page section whose data stays an unparsed Gson JsonElement.
 */
package com.evrobex.avatar.model.bean

import com.google.gson.JsonElement

data class MallPageHomeItem(
    val name: String?,
    val tempId: String?,
    val data: JsonElement,
    val created: String,
    val updated: String
)

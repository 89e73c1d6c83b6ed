/*
 * Builds objects with Gson. toDto parses an empty JSON object, so no field is set from JSON.
 * toDtoByJson returns null when parsing throws.
 */
package com.evrobex.avatar.util

import com.google.gson.Gson

object DtoGenUtil {

    fun <T> toDto(type: Class<T>): T {

        val jsonStr: String = "{}"
        return Gson().fromJson(jsonStr, type)
    }


    fun <T> toDtoByJson(type: Class<T>, json: String): T? {
        return try {
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            null
        }
    }

}

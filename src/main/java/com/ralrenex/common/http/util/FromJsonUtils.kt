/*
 * Parses one stored JSON string into Common<T> of the given class, printing any exception and
 * returning null instead.
 */
package com.ralrenex.common.http.util

import com.ralrenex.common.http.model.Common

class FromJsonUtils<T>(private val cls: Class<T>, private val json: String) {

    fun fromJson(): Common<T>? {
        return try {
            Common.fromJson(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}

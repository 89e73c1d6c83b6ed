/*
 * Parses a fixed JSON string into a Common envelope for one payload class. Any exception is
 * printed as a stack trace and returns null instead of being thrown.
 */
package com.evrobex.avatar.http.util

class FromJsonUtils<T>(private val cls: Class<T>, private val json: String) {

    fun fromJson(): com.evrobex.avatar.http.model.Common<T>? {
        var result: com.evrobex.avatar.http.model.Common<T>? = null
        try {
            result = com.evrobex.avatar.http.model.Common.fromJson(json, cls)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

}

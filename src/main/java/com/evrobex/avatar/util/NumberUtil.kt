/*
 * Converts strings to numbers without throwing, catching parse failures and returning a fallback
 * instead. The variants differ only in what they return for null or empty input versus text that
 * fails to parse.
 */
package com.evrobex.avatar.util

object NumberUtil {
    //int
    fun toIntSafe(str: String?): Int? {
        // Null or "" gives 0, while unparsable text gives null. For example, "3000000000"
        // overflows Int and gives null, as does " 12", since spaces are not trimmed.
        var result: Int? = 0
        if (str != null && str != "") {
            result = try {
                str.toInt()
            } catch (e: Exception) {
                null
            }
        }
        return result
    }

    fun toIntSafeDefalutZero(str: String?): Int {
        var result: Int = 0
        if (str != null && str != "") {
            result = try {
                str.toInt()
            } catch (e: Exception) {
                0
            }
        }
        return result
    }

    //double
    fun toDoubleSafe(str: String?): Double? {
        // Returns 0.0 for null, empty and unparsable input alike, so the result is never null.
        var result: Double? = 0.0
        if (str != null && "" != str) result =
            try {
                str.toDouble()
            } catch (e: Exception) {
                0.0
            }
        return result
    }

    fun toDoubleSafeDefalutZero(str: String?): Double {
        var result: Double = 0.0
        if (str != null && "" != str) result =
            try {
                str.toDouble()
            } catch (e: Exception) {
                0.0
            }
        return result
    }

    //Long
    fun toLongSafe(str: String?): Long? {
        // Null, empty and unparsable input all give null here.
        var result: Long? = null
        if (str != null && str != "") result =
            try {
                str.toLong()
            } catch (e: Exception) {
                null
            }
        return result
    }

    fun toLongSafeDefalutZero(str: String?): Long {
        var result: Long = 0
        if (str != null && str != "") result =
            try {
                str.toLong()
            } catch (e: Exception) {
                0
            }
        return result
    }

    //ByteArray
    fun toStringSafe(byteArray: ByteArray): String {
        var result: String = ""
        result =
            try {
                String(byteArray, Charsets.UTF_8)
            } catch (e: Exception) {
                ""
            }
        return result
    }

    fun notEmpety(str: String?): Boolean {
        // A string made only of spaces counts as not empty.
        return str != null && str.length > 0
    }


}

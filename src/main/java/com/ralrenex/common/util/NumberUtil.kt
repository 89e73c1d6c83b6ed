/*
 * Lenient parsing of strings into Int and Long, plus byte-to-text and emptiness helpers. The
 * variants differ in what empty and unparsable input give. toIntSafe returns 0 for null or empty
 * input but null for unparsable input; toLongSafe returns null for both; the DefalutZero variants
 * return 0 for both.
 */
package com.ralrenex.common.util

object NumberUtil {
    fun toIntSafe(str: String?):Int?{
        if (str.isNullOrEmpty()){
            return 0
        }
        return try {
            // Text that does not fit the type, such as "3000000000" for Int, fails here, as do
            // "12a" and " 12".
            str.toInt()
        } catch (e: Exception){
            null
        }
    }
    fun toIntSafeDefalutZero(str: String?):Int{
        if (str.isNullOrEmpty()){
            return 0
        }
        return try {
            str.toInt()
        } catch (e: Exception){
            0
        }
    }

    fun toLongSafe(str: String?):Long?{
        if (str.isNullOrEmpty()){
            return null
        }
        return try {
            str.toLong()
        } catch (e: Exception){
            null
        }
    }
    fun toLongSafeDefalutZero(str: String?):Long{
        if (str.isNullOrEmpty()){
            return 0L
        }
        return try {
            str.toLong()
        } catch (e: Exception){
            0L
        }
    }
    fun toStringSafe(byteArray: ByteArray): String {
        return try {
            // Malformed UTF-8 is replaced with replacement characters rather than throwing.
            String(byteArray, Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }
    /**
     * Whitespace-only text counts as not empty.
     */
    fun notEmpety(str: String?) : Boolean{
        if (str != null && str.isNotEmpty()){
            return true
        }
        return false
    }
}

/*
 * Computes MD5 digests as lowercase hex, converts text to and from Base64 with Android's default
 * flags, and URL-encodes text as UTF-8. The two MD5 entry points both hash the UTF-8 bytes of the
 * input and so give the same 32-character hex text. They differ on failure: MD5Encode returns its
 * input, while toMd5 rethrows or returns an empty string.
 */
package com.evrobex.avatar.util

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptionUtil {
    //MD5加密
    private val hexDigits =
        arrayOf("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f")

    /**
     * Byte array to hex string
     */
    private fun byteArrayToHexString(b: ByteArray): String {
        val resultSb = StringBuffer()
        for (bi in b) {
            resultSb.append(byteToHexString(bi))
        }
        return resultSb.toString()
    }

    private fun byteToHexString(b: Byte): String {
        // A signed byte is shifted into 0..255 so it can index the table twice; for example -1
        // becomes 255, giving d1 15 and d2 15, which is "ff", and 10 gives "0a".
        var n = b.toInt()
        if (n < 0) n += 256
        val d1 = n / 16
        val d2 = n % 16
        return hexDigits[d1] + hexDigits[d2]
    }

    /**
     * Encrypt with MD5
     */
    fun MD5Encode(origin: String?): String? {
        return try {
            val md = MessageDigest.getInstance("MD5")
            // A null origin throws here; the catch below then returns that same null.
            val results = md.digest(origin!!.toByteArray())
            byteArrayToHexString(results)
        } catch (e: Exception) {
            origin
        }
    }

    /**
     * MD5加密，返回十六进制字符串
     */
    fun toMd5(md5Str: String): String {
        return try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.reset()
            md5.update(md5Str.toByteArray(Charset.forName("utf-8")))
            val resultByte = md5.digest()
            toHexString(resultByte)
        } catch (e: NoSuchAlgorithmException) {
            // A missing MD5 provider is rethrown unchecked rather than hidden.
            throw RuntimeException(e)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
    }

    private fun toHexString(b: ByteArray): String {
        val hexString = StringBuilder()
        for (aB in b) {
            var a: Int = aB.toInt()
            if (a < 0) a += 256
            // Values below 16 need a leading zero because Integer.toHexString gives one digit; 10
            // becomes "0a", not "a".
            if (a < 16) hexString.append("0")
            hexString.append(Integer.toHexString(a))
        }
        return hexString.toString()
    }

    /**
     * 加密并将结果转为字符串
     */
    fun encode64(str: String): String {
        // With DEFAULT flags, Android wraps the output in lines of 76 characters and adds a
        // trailing newline.
        val encode: ByteArray = android.util.Base64.encode(str.encodeToByteArray(), Base64.DEFAULT)
        return String(encode)
    }

    /**
     * 解密并将结果转为字符串
     */
    fun decode64(str: String): String {
        // Input that is not valid Base64 throws IllegalArgumentException, which is not caught
        // here.
        val decode: ByteArray = Base64.decode(str.encodeToByteArray(), Base64.DEFAULT)
        return String(decode)
    }

    /**
     * URLEncoder
     */
    fun encodeUrl(str: String): String {
        try {
            // Form encoding turns spaces into "+" rather than "%20".
            return URLEncoder.encode(str, "UTF-8")
        } catch (ex: UnsupportedEncodingException) {
            return ""
        }
    }
}

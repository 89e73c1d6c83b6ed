/*
 * Shared Gson helpers that parse JSON into objects or lists and return null on failure, instead of
 * throwing. A Common<Any> whose data is untyped goes back out to JSON and is parsed again through
 * FromJsonUtils, giving its data as a concrete class. Raw responses can be cut down to their
 * outermost brace span before parsing, with a log entry when text was dropped. The nested
 * serializer writes whole-valued numbers without a fractional part.
 */
package com.ralrenex.common.http.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.ralrenex.common.http.model.Common
import com.ralrenex.common.util.ErrLoggerUtil
import java.lang.reflect.Type

object GsonUtil {
    val gson: Gson by lazy {
        Gson()
    }
    /**
     * Any exception leaves t null, so callers cannot tell bad JSON from a literal null.
     */
    fun<T> fromJson( jsonStr: String,clazz: Class<T>): T? {
        var t:T? = null
        try {
            val fromJson = gson.fromJson(jsonStr, clazz)
            t = fromJson

        }catch (e: Exception){

        }
        return t
    }

    inline fun <reified T> fromJsonList(jsonStr: String, clazz: Class<T>): List<T>? {
        var list: List<T>? = null
        try {
            // Because T is reified here, the TypeToken keeps the real element type instead of an
            // erased List.
            val type = object : TypeToken<List<T>>() {}.type
            val fromJson:List<T> = gson.fromJson(jsonStr, type)
            list = fromJson
        }catch (e: Exception){
            //此处处理异常返回的是预期之外的数据结构，而不是调用者指定的Model类型
        }
        return list

    }

    fun <T> formatData(common: Common<Any>?, clazz: Class<T>?): T? {
        var data: T? = null
        if (common==null || clazz==null){
            return data
        }
        try {

            // Writing the untyped data back to JSON lets it be read again as clazz; parse errors
            // inside FromJsonUtils are caught there and also yield null.
            val toJson = gson.toJson(common)
            val fromJson = FromJsonUtils(clazz, toJson).fromJson()
            if (fromJson!=null) data = fromJson.data

        }catch (e:JsonSyntaxException){
            e.printStackTrace()
        }
        return data
    }

    /**
     * 过滤异常返回值：只保留第一个 "{" 到最后一个 "}" 之间的内容
     */
    fun  filterErrorStr(content: String?): String {
        if (content==null) return ""
        var tmp = content
        val start = tmp.indexOf("{")
        val end = tmp.lastIndexOf("}") + 1
        // For "xx{"a":1}yy", start is 2 and end is 9, giving {"a":1}; with no opening brace, or a
        // closing brace only before it, the result is empty.
        val substring = if (start in 0 until end) tmp.substring(start, end) else ""
        tmp = ""
        tmp += substring
        // Logs only when characters were dropped; an input that already starts with an opening
        // brace and ends with a closing one passes silently.
        if (tmp.length!=content.length) ErrLoggerUtil.showErrLogger(null, "===接口数据格式异常===")
        return tmp
    }

    internal class DoubleJsonSerializer : JsonSerializer<Any> {
        override fun serialize(src: Any, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // src must be a Number, or the cast throws ClassCastException.
            return serialize((src as Number).toDouble(), typeOfSrc, context)
        }

        fun serialize(src: Double, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val longValue = src?.toLong()
            // A whole value such as 3.0 becomes the integer 3, while 2.5 fails both checks and
            // stays a double.
            if (src == longValue?.toDouble()) {
                return JsonPrimitive(longValue)
            }
            val intValue = src.toInt()
            if (src == intValue.toDouble()) {
                return JsonPrimitive(intValue)
            }
            return JsonPrimitive(src)
        }
    }
}

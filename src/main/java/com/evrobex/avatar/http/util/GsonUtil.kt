/*
 * Gathers Gson helpers around one Gson instance that is built on first use. They convert Common
 * and AvatarCommon envelopes into typed payloads, trim text down to its JSON object, and do plain
 * serialization. formatData and the reified fromJson both re-serialize an already parsed value and
 * parse it again with the target type, so loosely typed data comes back as real objects.
 * formatData and the class-based fromJson return null on a parse failure instead of throwing.
 */
package com.evrobex.avatar.http.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.evrobex.avatar.http.model.AvatarCommon
import com.evrobex.avatar.http.model.Common
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.lang.reflect.Type

object GsonUtil {

    val gson: Gson by lazy {
        Gson()
    }
    /**
     * JvmName gives this function its own JVM name, so it does not clash with getGson, the getter
     * generated for the gson property.
     */
    @JvmName("getGsonFun") fun getGson() = gson

    fun <T> formatData(common: Common<Any>?, clazz: Class<T>?): T? {
        var data: T? = null
        try {
            if (common != null && clazz != null) {
                // Serializes the whole envelope back to text so FromJsonUtils can parse it again
                // with clazz as the payload type. data stays null if that parse yields null.
                val dataStr: String = gson.toJson(common).toString()
                FromJsonUtils(clazz, dataStr).fromJson()?.let {
                    data = it.data
                }
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return data
    }

    // Keeps only the part from the first '{' to the last '}'
    fun filterErrorStr(content: String?): String {
        if (content == null) {
            return ""
        }
        // Expects a '{' before the last '}'. If either is missing, an index is -1 and substring
        // throws. For example, err{"a":1}x gives {"a":1}.
        val jsonPart: String = content.substring(content.indexOf("{"), content.lastIndexOf("}") + 1)
        return "" + jsonPart
    }

    // Writes whole numbers without a fractional part
    class DoubleJsonSerializer : JsonSerializer<Double> {
        @Override
        override fun serialize(src: Double, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val value: Double = src
            // Tries Long first, so 3.0 is written as 3. A value such as 2.5 fails the whole-number
            // check and is written unchanged as 2.5.
            val longValue = value.toLong()
            if (value == longValue.toDouble()) return JsonPrimitive(longValue)
            val intValue = value.toInt()
            if (value == intValue.toDouble()) return JsonPrimitive(intValue)
            return JsonPrimitive(value)
        }
    }

    /**
     * Parses in two passes. The first reads code, msg and raw data into AvatarCommon; then data is
     * re-serialized and parsed with T's own type. T must be reified so the TypeToken captures the
     * real type. A null first parse returns a fresh, empty AvatarCommon.
     */
    inline fun <reified T> fromJson(bodyStr: String): AvatarCommon<T> {
        val common: AvatarCommon<T> = AvatarCommon<T>()
        val type: Type = object : TypeToken<AvatarCommon<T>?>() {}.type
        val beanCommon: AvatarCommon<*>? = gson.fromJson(bodyStr, type)
        if (beanCommon == null) {
            return common
        }
        val type2: Type = object : TypeToken<T>() {}.type
        common.code = beanCommon.code
        common.msg = beanCommon.msg
        common.data = gson.fromJson(gson.toJson(beanCommon.data), type2)
        return common
    }

    fun toJson(dto: Any): String {
        return gson.toJson(dto)
    }

    /**
     * On any failure, logs the input and returns null.
     */
    fun <T> fromJson(jsonStr: String, c: Class<T>): T? {
        var result: T? = null
        try {
            result = gson.fromJson(jsonStr, c)
        } catch (e: Exception) {
            YTLogger.e("jsonStr:" + jsonStr)
        }
        return result
    }
}

/*
 * Holds a parsed response envelope with an integer code, a msg text and a typed data payload.
 * fromJson logs the raw text, then asks type for a ParameterizedType describing BambooCommon<T>.
 * Gson uses that type to fill data as T rather than as untyped maps.
 */
package com.evrobex.avatar.http.model

import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class BambooCommon<V> : Serializable {

    var code: Int? = null
    var msg: String? = null
    var data: V? = null

    override fun toString(): String {
        return "{" +
                "code=" + code +
                ", msg='" + msg + '\''.toString()
    }

    companion object {

        private const val serialVersionUID = -344006141407169454L

        fun <T> fromJson(json: String?, clazz: Class<T>?): BambooCommon<T> {
            YTLogger.d("response:$json")
            val gson = GsonUtil.getGson()
            // A null clazz throws NullPointerException here. For example, String::class.java
            // yields the type BambooCommon<String>.
            val objectType = type(BambooCommon::class.java, clazz!!)
            return gson.fromJson(json, objectType)
        }

        fun <T> type(raw: Class<T>, vararg args: Type): ParameterizedType {
            return object : ParameterizedType {
                override fun getRawType(): Type {
                    return raw
                }

                override fun getActualTypeArguments(): Array<Type> {
                    return args as Array<Type>
                }

                /**
                 * Null because the type built here describes a top-level class.
                 */
                override fun getOwnerType(): Type? {
                    return null
                }
            }
        }
    }
}

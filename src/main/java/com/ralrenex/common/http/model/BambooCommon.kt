/*
 * Holds a response envelope of code, msg and a typed data payload, and parses JSON into it with
 * GsonUtil's Gson. fromJson asks type for a runtime ParameterizedType, so Gson sees
 * BambooCommon<T> and reads data as clazz rather than as an untyped map. For example, passing
 * String.class gives a BambooCommon<String>. A null clazz throws NullPointerException before any
 * parsing.
 */
package com.ralrenex.common.http.model

import com.ralrenex.common.http.util.GsonUtil
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** 数据基础格式  */
class BambooCommon<V> : Serializable {
    var code: Int? = null
    var data: V? = null
    var msg: String? = null

    override fun toString(): String {
        return "{" + "code=" + code + ", msg='" + msg + '\''
    }

    companion object {
        private const val serialVersionUID = -344006141407169454L

        fun <T> fromJson(json: String?, clazz: Class<T>?): BambooCommon<T> {
            return GsonUtil.gson.fromJson(
                json,
                type(
                    BambooCommon::class.java,
                    clazz!!
                )
            )
        }

        fun <T> type(raw: Class<T>, vararg args: Type?): ParameterizedType {
            return object : ParameterizedType {
                override fun getRawType(): Type {
                    return raw
                }

                override fun getActualTypeArguments(): Array<Type> {
                    return args as Array<Type>
                }

                /**
                 * Null because BambooCommon is a top-level class with no enclosing owner type.
                 */
                override fun getOwnerType(): Type? {
                    return null
                }
            }
        }
    }
}

/*
 * Models a response envelope whose text field is named message, with a code and a typed data
 * payload. Parsing runs through GsonUtil's shared Gson. fromJson builds Common<clazz> as a
 * ParameterizedType via type, so the data field is deserialized into clazz instead of a generic
 * structure. A null clazz fails with NullPointerException at the non-null assertion.
 */
package com.ralrenex.common.http.model

import com.ralrenex.common.http.util.GsonUtil
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** 数据基础格式  */
class Common<V> : Serializable {
    var code: Int? = null
    var data: V? = null
    var message: String? = null

    override fun toString(): String {
        return "{" + "code=" + code + ", message='" + message + '\''
    }

    companion object {
        private const val serialVersionUID = -3440061414071692254L

        fun <T> fromJson(json: String?, clazz: Class<T>?): Common<T> {
            return GsonUtil.gson.fromJson(
                json,
                type(
                    Common::class.java,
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
                 * Null because Common is a top-level class with no enclosing owner type.
                 */
                override fun getOwnerType(): Type? {
                    return null
                }
            }
        }
    }
}

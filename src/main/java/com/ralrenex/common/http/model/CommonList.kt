/*
 * Wraps a list payload together with code, message, request id, protection, apk version and server
 * time. It converts to and from JSON with a new Gson created on each call. Both directions go
 * through type, which reports CommonList<clazz> to Gson, so each list element maps to clazz rather
 * than to an untyped map.
 */
package com.ralrenex.common.http.model

import com.google.gson.Gson
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** 列表数据基础格式  */
class CommonList<V> : Serializable {
    var data: List<V>? = null
    var code: Int? = null
    var message: String? = null
    var requestId: String? = null
    var protection: String? = null
    var apkVersion: String? = null
    var serverTime: Long? = null

    fun toJson(clazz: Class<V>?): String {
        return Gson().toJson(
            this, type(
                CommonList::class.java,
                clazz!!
            )
        )
    }

    companion object {
        private const val serialVersionUID = -369558847578246550L

        /**
         * Returns a star-projected CommonList, so callers must cast it to the element type
         * themselves. A null clazz throws NullPointerException.
         */
        fun fromJson(json: String?, clazz: Class<*>?): CommonList<*> {
            return Gson().fromJson(
                json,
                type(
                    CommonList::class.java,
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

                override fun getOwnerType(): Type? {
                    return null
                }
            }
        }
    }
}

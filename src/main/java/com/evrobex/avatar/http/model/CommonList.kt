/*
 * Wraps a list payload together with response metadata such as requestId and serverTime. It
 * converts both ways through a fresh Gson rather than GsonUtil, and fromJson does not log. In both
 * directions, type builds CommonList<clazz> so list elements are read or written as that class.
 */
package com.evrobex.avatar.http.model

import com.google.gson.Gson
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CommonList<V> : Serializable {

    var data: List<V>? = null
    var code: Int? = null
    var message: String? = null
    var requestId: String? = null
    var protection: String? = null
    var apkVersion: String? = null
    var serverTime: Long? = null

    /**
     * Passing the parameterized type makes Gson serialize each data element using clazz's fields,
     * not only the runtime class it infers.
     */
    fun toJson(clazz: Class<V>?): String {
        return Gson().toJson(this,
            type(CommonList::class.java, clazz!!))
    }

    companion object {

        private const val serialVersionUID = -369558847578246550L

        /**
         * The result is a star-projected CommonList<*>, so callers must cast to reach typed
         * elements.
         */
        fun fromJson(json: String?, clazz: Class<*>?): CommonList<*> {
            return Gson().fromJson(json, type(
                CommonList::class.java, clazz!!)
            )
        }

        fun <T> type(raw: Class<T>, vararg args: Type): ParameterizedType {
            return object : ParameterizedType {
                override fun getRawType(): Type {
                    return raw
                }

                override fun getActualTypeArguments(): Array<out Type> {
                    return args
                }

                override fun getOwnerType(): Type? {
                    return null
                }
            }
        }
    }
}

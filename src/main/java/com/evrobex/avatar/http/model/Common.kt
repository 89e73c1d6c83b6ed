/*
 * Mirrors BambooCommon for envelopes whose text field is named message instead of msg. fromJson
 * logs the JSON, then parses it through the shared GsonUtil instance. A hand-built
 * ParameterizedType lets Gson see the element class T, so data is built as T.
 */
package com.evrobex.avatar.http.model

import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.io.Serializable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class Common<V> : Serializable {

    var code: Int? = null
    var message: String? = null
    var data: V? = null

    override fun toString(): String {
        return "{" +
                "code=" + code +
                ", message='" + message + '\''.toString()
    }

    companion object {

        private const val serialVersionUID = -3440061414071692254L

        fun <T> fromJson(json: String?, clazz: Class<T>?): Common<T> {
            YTLogger.d("response:$json")
            val gson = GsonUtil.getGson()
            // The clazz!! throws NullPointerException when no class is passed. An Int class gives
            // the parameterized type Common<Integer>.
            val objectType = type(Common::class.java, clazz!!)
            return gson.fromJson(json, objectType)
        }

        fun <T> type(raw: Class<T>, vararg args: Type): ParameterizedType {
            return object : ParameterizedType {
                override fun getRawType(): Type {
                    return raw
                }

                override fun getActualTypeArguments(): Array<Type> {
                    // The unchecked cast is needed because vararg arrives as Array<out Type>.
                    return args as Array<Type>
                }

                override fun getOwnerType(): Type? {
                    return null
                }
            }
        }
    }
}

/*
 * Process-wide singleton that forwards analytics setup, user login and logout, and events to the
 * ZhuziDataManager singleton, logging each event's name and parameters through DataLogger before
 * handing it on.
 */
package com.evrobex.avatar.sdk.achen.data

import android.content.Context

import com.evrobex.avatar.sdk.achen.logger.DataLogger
import com.evrobex.avatar.sdk.zhuzi.ZhuziDataManager

import org.json.JSONObject

class YtDataManager private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first calls to getInstance still construct exactly
         * one instance.
         */
        private val instanceLazy: Lazy<YtDataManager> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { YtDataManager() }
        fun getInstance(): YtDataManager {
            return instanceLazy.value
        }
    }

    fun init(context: Context) {
        ZhuziDataManager.getInstance().init(context)
    }

    fun login(uid: String) {
        ZhuziDataManager.getInstance().login(uid)
    }

    fun logout() {
        ZhuziDataManager.getInstance().logout()
    }

    fun sendEvent(eventName: String, obj: JSONObject) {
        DataLogger.i("eventName:$eventName---params:$obj")
        ZhuziDataManager.getInstance().sendEvent(eventName, obj)
    }
}

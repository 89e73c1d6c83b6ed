/*
 * Forwards tracking events to VolcDataManager and tags each one with the uid from login while it
 * is set. logout clears that uid, so later events go out untagged.
 */
package com.evrobex.avatar.sdk.zhuzi

import android.content.Context

import com.evrobex.avatar.sdk.bytedance.volc.VolcDataManager

import org.json.JSONObject

/**
 * 数据埋点：YtDataManager 的下层，事件交给 VolcDataManager（AppInit 中已初始化）上报
 * login/logout keep the current uid, which is added to every event as "uid" while logged in.
 */
class ZhuziDataManager private constructor() {

    companion object {
        @get:JvmName("instanceProp")
        val instance: ZhuziDataManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ZhuziDataManager()
        }

        @JvmStatic
        fun getInstance(): ZhuziDataManager {
            return instance
        }
    }

    private var mContext: Context? = null
    private var mUid: String? = null

    fun init(context: Context) {
        // Keeps the application context so the singleton holds no Activity.
        mContext = context.applicationContext
    }

    fun login(uid: String) {
        mUid = uid
    }

    fun logout() {
        mUid = null
    }

    fun sendEvent(eventName: String, obj: JSONObject) {
        val uid = mUid
        // An event that already has "uid" keeps its own value, and an empty uid counts as logged
        // out. The caller's JSONObject is changed in place.
        if (!uid.isNullOrEmpty() && !obj.has("uid")) {
            obj.put("uid", uid)
        }
        VolcDataManager.getInstance().sendEvent(eventName, obj)
    }
}

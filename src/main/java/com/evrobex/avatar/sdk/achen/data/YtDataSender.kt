/*
 * Builds analytics events for named user actions. Each public method puts its arguments into a new
 * JSONObject under fixed keys and passes it to the private sendEvent. That method runs
 * fillPublicParams and forwards the object to the YtDataManager singleton, which logs it and hands
 * it to ZhuziDataManager. A JSONException from put is caught and printed, so the event is still
 * sent with whatever keys were set before the failure.
 */
package com.evrobex.avatar.sdk.achen.data

import org.json.JSONException
import org.json.JSONObject

class YtDataSender private constructor() {
    companion object {
        private val instanceLazy: Lazy<YtDataSender> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { YtDataSender() }
        fun getInstance(): YtDataSender {
            return instanceLazy.value
        }
        /**
         * Exposes the same singleton as getInstance(); the JvmName gives the getter the JVM name
         * instanceProp, so it does not clash with the getInstance() function in this companion.
         */
        @get:JvmName("instanceProp") val instance: YtDataSender get() = instanceLazy.value
    }

    /**
     * Public entry for events without parameters; the JSONObject carries only what
     * fillPublicParams adds.
     */
    fun sendEvent(eventName: String) {
        val `object` = JSONObject()
        fillPublicParams(`object`)
        YtDataManager.getInstance().sendEvent(eventName, `object`)
    }

    /**
     * Private, so other classes can send parameterised events only through the typed methods
     * below.
     */
    private fun sendEvent(eventName: String, obj: JSONObject) {
        fillPublicParams(obj)
        YtDataManager.getInstance().sendEvent(eventName, obj)
    }

    fun showProtocolDialog(isShow: String) {
        val `object` = JSONObject()
        try {
            `object`.put("isShow", isShow)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_SHOW_PROTOCOL_DIALOG, `object`)
    }

    fun enterPage(pageName: String) {
        // An empty page name sends no enter_page event at all; exitPage applies the same rule.
        if (pageName == "") {
            return
        }
        val `object` = JSONObject()
        try {
            `object`.put("page_name", pageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_ENTER_PAGE, `object`)
    }

    fun exitPage(pageName: String) {
        if (pageName == "") {
            return
        }
        val `object` = JSONObject()
        try {
            `object`.put("page_name", pageName)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_EXIT_PAGE, `object`)
    }

    fun loginClick(type: String) {
        val `object` = JSONObject()
        try {
            `object`.put("type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_LOGIN_CLICK, `object`)
    }

    fun loginSucc(isNew: String) {
        val `object` = JSONObject()
        try {
            `object`.put("isNew", isNew)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_LOGIN_SUCC, `object`)
    }

    fun goodsClick(pid: String, name: String) {
        val `object` = JSONObject()
        try {
            // If the put for pid throws, name is skipped, but the event is still sent.
            `object`.put("pid", pid)
            `object`.put("name", name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_GOODS_CLICK, `object`)
    }

    fun startBuy(orderId: String) {
        val `object` = JSONObject()
        try {
            `object`.put("order_id", orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_START_BUY, `object`)
    }

    fun buySucc(orderId: String) {
        val `object` = JSONObject()
        try {
            `object`.put("order_id", orderId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_BUY_SUCC, `object`)
    }

    fun shareGoods(from: String, pid: String, name: String) {
        val `object` = JSONObject()
        try {
            `object`.put("from", from)
            `object`.put("pid", pid)
            `object`.put("name", name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_SHARE_GOODS, `object`)
    }

    fun openUrl(from: String, url: String) {
        val `object` = JSONObject()
        try {
            `object`.put("from", from)
            `object`.put("url", url)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        sendEvent(YtEventConstant.EVENT_OPEN_URL, `object`)
    }

    /**
     * Runs on every event before it is forwarded, so any field added here reaches all events from
     * this class.
     */
    private fun fillPublicParams(obj: JSONObject) {
        // No shared parameters are added at present.
    }
}

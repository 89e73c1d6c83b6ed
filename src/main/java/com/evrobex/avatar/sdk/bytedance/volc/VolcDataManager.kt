/*
 * Sets up the AppLog analytics SDK with a fixed app id and channel, then forwards named events
 * with JSON properties to it. init must run before sendEvent. Auto start is turned off, so
 * reporting begins only when init calls AppLog.start.
 */
package com.evrobex.avatar.sdk.bytedance.volc

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import org.json.JSONObject

class VolcDataManager private constructor() {
    companion object {
        @get:JvmName("instanceValue") private val instance: VolcDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VolcDataManager()
        }
        fun getInstance() = instance
    }

    private val mAppId = "YOUR_VOLC_APP_ID"
    private val mAppChannel = "evrobex"

    fun init(context: Context) {

        val config = InitConfig(mAppId, mAppChannel)
        config.setUriConfig(0)
        config.isAutoStart = false
        config.isAutoTrackEnabled = true
        config.isLogEnable = false
        config.isAutoTrackEnabled = false
        config.isMacEnable = false
        config.isImeiEnable = false
        config.isOaidEnabled = true
        config.isAndroidIdEnabled = true

        //压缩和加密开启(正式数据上报务必开启)
        AppLog.setEncryptAndCompress(true)
        // This domain-based UriConfig replaces the one set earlier on the same config, so events
        // are sent to this host.
        config.uriConfig = UriConfig.createByDomain("https://gator.volces.com", null)
        AppLog.init(context, config)
        AppLog.start()
    }

    fun sendEvent(eventName: String, obj: JSONObject) {
        AppLog.onEventV3(eventName, obj)
    }
}

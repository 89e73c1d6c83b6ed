/*
 * Wraps the Tencent location SDK in one lazily created shared instance that reports province, city
 * and district to a single OnPosChangeListener. init must run first: it gives privacy consent,
 * sets the key, obtains the SDK manager and registers one listener object. locationSingle then
 * stores the caller's listener and sends a one-shot request through that same listener object. If
 * locationSingle runs before init, the listener is stored but no request is sent, because the
 * manager is still null. Each call to locationSingle replaces the listener stored by the previous
 * call.
 */
package com.evrobex.avatar.sdk.tencent.lbs

import android.content.Context
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationManagerOptions
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.gaode.OnPosChangeListener

class TxMapManager private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy mode means concurrent first calls to getInstance still create only one
         * manager.
         */
        @get:JvmName("instanceValue") private val instance: TxMapManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TxMapManager() }
        fun getInstance() = instance
    }

    private var mTencentLocationManager: TencentLocationManager? = null
    private var mTencentLocationListener:TencentLocationListener? = null

    private var mOnPosChangeListener: OnPosChangeListener? = null

    private val APP_KEY = "YOUR_TENCENT_LBS_KEY"

    /**
     * 初始化定位
     */
    fun init(context: Context){
        TencentLocationManager.setUserAgreePrivacy(true)
        TencentLocationManagerOptions.setKey(APP_KEY);
        // 创建定位管理对象
        mTencentLocationManager = TencentLocationManager.getInstance(context)
        mTencentLocationListener = object : TencentLocationListener {
            override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
                YTLogger.d("onLocationChanged---" + reason)
                YTLogger.d("district---" + location?.district)
                YTLogger.d("town---" + location?.town)
                // A fix is forwarded only when province, city and district are all non-null, so a
                // result without a district is logged but never reported.
                if (location?.province != null && location?.city != null && location?.district != null){
                    mOnPosChangeListener?.let {
                        it.onChange("" + location?.province, "" + location?.city, "" + location?.district, location.getTime())
                    }
                }
            }

            override fun onStatusUpdate(provider: String?, status: Int, desc: String?) {
                YTLogger.d("onStatusUpdate---" + desc)
            }

        }
        mTencentLocationManager?.addLocationListener(mTencentLocationListener)
    }

    /**
     * Scene value 10 asks for one fix, and the result is delivered through the listener object
     * built in init.
     */
    fun locationSingle(listener: OnPosChangeListener){
        this.mOnPosChangeListener = listener
        // 单次定位，场景值 10
        mTencentLocationManager?.requestLocationWithScene(10, mTencentLocationListener)
    }
}

/*
 * Requests one high-accuracy location fix with address details through the AMap location SDK and
 * passes province, city, district and time to a caller's callback. init records privacy consent,
 * creates the client and attaches a single listener; locationSingle stores the callback, applies
 * fresh options and restarts the client. init must run first, or locationSingle's null-safe calls
 * do nothing. The callback field is cleared after every result, so each request needs its own
 * listener.
 */
package com.evrobex.avatar.sdk.gaode

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.ralrenex.common.util.T
import com.evrobex.avatar.sdk.achen.logger.YTLogger

class MapManager private constructor() {
    //声明定位客户端对象
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationListener: AMapLocationListener? = null

    private var mOnPosChangeListener: OnPosChangeListener? = null

    companion object {
        /**
         * Built once on first access; the synchronized lazy makes concurrent first callers share
         * the same instance.
         */
        val instance: MapManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            MapManager()
        }
    }

    @Throws(Exception::class)
    fun init(context: Context) {
        AMapLocationClient.updatePrivacyShow(context, true, true)
        AMapLocationClient.updatePrivacyAgree(context, true)
        mLocationClient = AMapLocationClient(context)
        // The location object may be null, which makes status null, so it falls through to the
        // generic failure message.
        mLocationListener = AMapLocationListener {
            YTLogger.d("AMapLocationListener---" + it?.errorCode + "---" + it?.errorInfo)
            YTLogger.d("country:" + it?.country)
            YTLogger.d("province:" + it?.province)
            YTLogger.d("city:" + it?.city)
            YTLogger.d("district:" + it?.district)
            YTLogger.d("street:" + it?.street)
            YTLogger.d("cityCode:" + it?.cityCode)
            YTLogger.d("adCode:" + it?.adCode)
            YTLogger.d("time:" + it?.time)
            //errorCode 为0时表示定位成功
            val status = it?.errorCode
            when (status) {
                0 -> {
                    // Fires only when all three address parts are present; otherwise nothing is
                    // reported, yet the callback is still cleared below.
                    if (it?.province != null && it.city != null && it.district != null) {
                        val time = it.time
                        mOnPosChangeListener?.onChange(
                            "" + it.province, "" + it.city,
                            "" + it.district, time
                        )
                    }
                }
                14 -> {
                    T.showMessage("GPS信号差")
                }
                18, 19 -> {
                    T.showMessage("网络信号不好")
                }
                15 -> {
                    T.showMessage("定位结果被模拟")
                }
                12 -> {
                    T.showMessage("需要打开系统定位开关，用于提供精确定位服务")
                }
                else -> {
                    T.showMessage("定位失败")
                }
            }
            // Makes the callback one-shot; later results reach no one until locationSingle sets a
            // new one.
            mOnPosChangeListener = null
        }
        mLocationClient?.setLocationListener(mLocationListener)
    }

    fun locationSingle(listener: OnPosChangeListener) {
        // Replaces any pending callback, so only the latest caller is notified.
        mOnPosChangeListener = listener
        //声明mLocationOption对象
        val mLocationOption = AMapLocationClientOption()
        //设置定位场景为签到
        mLocationOption.locationPurpose =
            AMapLocationClientOption.AMapLocationPurpose.SignIn
        //设置只获取一次定位
        mLocationOption.isOnceLocationLatest = true
        //设置定位模式为高精度模式
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy

        //设置开启缓存
        mLocationOption.isLocationCacheEnable = true

        //设置网络请求超时时间
        mLocationOption.httpTimeOut = (20000)

        //设置不允许模拟位置
        mLocationOption.isMockEnable = false

        //设置返回地址信息
        mLocationOption.isNeedAddress = true

        //给定位客户端对象设置定位参数
        mLocationClient?.setLocationOption(mLocationOption)

        // Stopping first ends any request still running, so the new options take effect on
        // restart.
        mLocationClient?.stopLocation()
        mLocationClient?.startLocation()
    }
}

/*
 * Builds the JSON messages meant for the Unity side and caches callbacks keyed by a per-call
 * request id. callUnity takes an id from nextRequestTime and stores any callback under that id. It
 * then hands off to callUnityReal, which wraps the event name, a fixed funcId of 6, the id and any
 * data into one map and serializes it with Gson. Here the JSON is only logged. Change listeners
 * are kept in a list that holds each listener at most once.
 */
package com.evrobex.avatar.sdk.unity

import android.content.Context
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack
import com.evrobex.avatar.sdk.unity.helper.OnUnityChangListener

/**
 * 负责与Unity通信
 * 这个类劲量不持有Activity引用，不要全局存储Activity
 */
class UnityBridgeManager {
  private val mIsShowLog: Boolean = true

  companion object {

    val instance: UnityBridgeManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      UnityBridgeManager()
    }
    @JvmName("getInstanceFun") fun getInstance() = instance
  }

  private var mLastRequestTime = 0L

  @Synchronized
  private fun nextRequestTime(): Long {
    // If two calls both read 1000, they get 1000 and 1001. If the clock steps back to 990 after
    // that, the next call still gets 1002, so ids keep rising.
    mLastRequestTime = maxOf(System.currentTimeMillis(), mLastRequestTime + 1)
    return mLastRequestTime
  }

  private val mCallBackCache by lazy {
    HashMap<String, OnUnityCallBack>()
  }

  private val mOnUnityChangListenerCache by lazy {
    mutableListOf<OnUnityChangListener>()
  }

  fun init(context: Context) {
  }

  /**
   * @param eventName 事件名字
   */
  fun callUnity(
    eventName: String,
    data: HashMap<String, Any?>?,
    callback: OnUnityCallBack?
  ) {
    // The id is based on the current millisecond time, advanced so that every call gets its own id.
    val requestId = "android_${nextRequestTime()}"
    callback?.let {
      // A callback is cached only when one is given. Ids from this instance never repeat, so an
      // entry is never overwritten.
      mCallBackCache.put(requestId, it)
    }
    callUnityReal(eventName, requestId, data)
  }

  private fun callUnityReal(
    eventName: String,
    requsetId: String,
    data: HashMap<String, Any?>?
  ) {
    val map = HashMap<String, Any?>()
    map.set("EventName", eventName)
    map.set("funcId", 6)
    // The request id goes under CallBackEvenName, the same string used as the callback cache key.
    map.set("CallBackEvenName", requsetId)
    // A null data map leaves the Data key out of the message entirely.
    data?.let {
      map.set("Data", data)
    }
    val data = GsonUtil.gson.toJson(map)
    YTLogger.d("<<<<<<<<<<<<<<app调用unity---${eventName}---${data}")
  }

  fun addUnityChangeListener(listener: OnUnityChangListener) {
    // The contains check makes a second add of the same listener do nothing.
    if (!mOnUnityChangListenerCache.contains(listener)) {
      mOnUnityChangListenerCache.add(listener)
    }
  }

  fun removeUnityChangeListener(listener: OnUnityChangListener) {
    if (mOnUnityChangListenerCache.contains(listener)) {
      mOnUnityChangListenerCache.remove(listener)
    }
  }
}

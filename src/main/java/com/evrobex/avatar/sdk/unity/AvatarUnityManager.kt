/*
 * Keeps one shared player View, built on the first obtainOriginalPlayer call and handed out again
 * on later calls after it is detached from whatever parent holds it. A separate flag records that
 * super initialization has been reported, and reporting it also posts an EventBus event.
 * switchScene only stores the scene name. release drops the View, so the next obtainOriginalPlayer
 * call builds a new one.
 */
package com.evrobex.avatar.sdk.unity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import org.greenrobot.eventbus.EventBus

/**
 * 只是管理Unity的创建切换，不负责初始化过程
 */
class AvatarUnityManager private constructor() {

  companion object {

    /**
     * Built once under a lock on first access; getInstance returns this same object every time.
     */
    @get:JvmName("instanceValue") private val instance: AvatarUnityManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      AvatarUnityManager()
    }
    fun getInstance() = instance
    val SCENE_AVATAR = "sceneAvatar"
    val SCENE_VIDEO = "sceneVideo"
  }

  private var mUnityPlayer: View? = null
  private var mHasSuperInit = false
  private var mScene = ""


  fun obtainOriginalPlayer(context: Context): View? {
    if (null == mUnityPlayer) {
      mUnityPlayer = createUnity(context)
    } else {
      // 已存在时先从原父布局移除，便于重新添加
      mUnityPlayer?.let {
        val parent = it.parent
        if (parent != null && parent is ViewGroup) {
          // A View can have only one parent, so detaching it here lets the caller add it to a new
          // container.
          parent.removeView(it)
        }
      }
    }
    return mUnityPlayer
  }

  fun init() {
  }

  fun hasSuperInited() {
    YTLogger.d("avatar---hasSuperInited")
    EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_UNITY_SUPERINIT, ""))
    // The event is posted before the flag is set, so a subscriber delivered synchronously on the
    // posting thread still sees isSuperInited() return false.
    mHasSuperInit = true
  }

  fun isSuperInited() = mHasSuperInit

  private fun createUnity(context: Context):View {
    return View(context)
  }

  fun removeFromParent() {
  }

  fun obtainCurrPlayer(): View? {
    return mUnityPlayer
  }

  fun switchScene(scene: String) {
    mScene = scene
    if (mScene == SCENE_AVATAR) {
      Gson()
    }
  }


  fun release() {
    if (mUnityPlayer != null) {
      mUnityPlayer=null
    }
  }

}

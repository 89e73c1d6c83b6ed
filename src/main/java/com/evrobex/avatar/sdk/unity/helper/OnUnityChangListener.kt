package com.evrobex.avatar.sdk.unity.helper

/**
 * Unity 主动通知 app 的事件，经 UnityBridgeManager.addUnityChangeListener 注册
 */
interface OnUnityChangListener {
    fun onCompleted(eventName: String, data: String)
}

package com.evrobex.avatar.sdk.unity.helper

/**
 * Unity 对 app 调用（UnityBridgeManager.callUnity）的回复
 */
interface OnUnityCallBack {
    fun onCompleted(eventName: String, code: Int, message: String)
}

/*
 * Stand-in for the Tencent IM SDK's V2TIMSDKListener: connection events reported by the stand-in
 * V2TIMManager (onConnectSuccess once the local replacement server answers, onConnectFailed
 * otherwise). Every method is open with an empty body, as callers call super.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}

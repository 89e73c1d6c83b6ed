/*
 * Stand-in for the Tencent TIM push SDK's TIMPushCallback: the result of a push call. Every method
 * is open with an empty body, as callers call super. This is a stand-in, not the SDK.
 */
package com.tencent.qcloud.tim.push.interfaces;

public abstract class TIMPushCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }
}

/*
 * Stand-in for the Tencent IM SDK's V2TIMValueCallback: the result of a call that carries a value.
 * This is a stand-in, not the SDK; see V2TIMManager for how calls are served.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}

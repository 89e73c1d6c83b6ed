/*
 * Stand-in for the Tencent IM SDK's V2TIMCallback: the result of a call that carries no value.
 * This is a stand-in, not the SDK; see V2TIMManager for how calls are served.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

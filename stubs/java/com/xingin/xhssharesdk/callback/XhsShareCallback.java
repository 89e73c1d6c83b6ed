/*
 * Stand-in for the XHS share SDK's XhsShareCallback: the outcome of a share.
 * This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareCallback {
    void onSuccess(String sessionId);

    void onError(String sessionId, int errorCode, String errorMessage, Throwable throwable);

    void onError2(String sessionId, int newErrorCode, int oldErrorCode, String errorMessage, Throwable throwable);
}

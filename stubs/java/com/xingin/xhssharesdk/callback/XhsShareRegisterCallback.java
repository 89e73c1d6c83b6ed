/*
 * Stand-in for the XHS share SDK's XhsShareRegisterCallback: the outcome of registerApp.
 * This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.callback;

public interface XhsShareRegisterCallback {
    void onSuccess();

    void onError(int errorCode, String errorMessage, Exception exception);
}

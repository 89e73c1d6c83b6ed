/*
 * Stand-in for the Kwai auth SDK's ILoginListener: the outcome of a sign-in request.
 * This is a stand-in, not the SDK.
 */
package com.kwai.auth;

import com.kwai.auth.common.InternalResponse;

public interface ILoginListener {
    void onSuccess(InternalResponse response);

    void onCancel();

    void onFailed(String errorMsg, int errorCode, String response);
}

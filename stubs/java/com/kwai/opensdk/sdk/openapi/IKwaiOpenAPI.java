/*
 * Stand-in for the Kwai OpenSDK's IKwaiOpenAPI: the calls the app makes into Kwai.
 * This is a stand-in, not the SDK; KwaiOpenAPI is the plain implementation.
 */
package com.kwai.opensdk.sdk.openapi;

import android.app.Activity;

import com.kwai.opensdk.sdk.model.base.BaseReq;
import com.kwai.opensdk.sdk.model.base.OpenSdkConfig;

public interface IKwaiOpenAPI {
    void setOpenSdkConfig(OpenSdkConfig config);

    void addKwaiAPIEventListerer(IKwaiAPIEventListener listener);

    String getOpenAPISessionId();

    boolean sendReq(BaseReq req, Activity activity);
}

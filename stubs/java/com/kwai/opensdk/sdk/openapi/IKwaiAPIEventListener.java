/*
 * Stand-in for the Kwai OpenSDK's response listener (passed as a lambda to
 * IKwaiOpenAPI.addKwaiAPIEventListerer). This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.openapi;

import com.kwai.opensdk.sdk.model.base.BaseResp;

public interface IKwaiAPIEventListener {
    void onRespResult(BaseResp resp);
}

/*
 * Stand-in for the WeChat OpenSDK's IWXAPIEventHandler: receives what IWXAPI.handleIntent reads
 * from an intent sent by WeChat. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

/*
 * Stand-in for the WeChat OpenSDK's JumpToOfflinePay: the request that opens WeChat's offline
 * pay page. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class JumpToOfflinePay {
    private JumpToOfflinePay() {
    }

    public static class Req extends BaseReq {
    }
}

/*
 * Stand-in for the WeChat OpenSDK's WXLaunchMiniProgram: the request that opens a mini program,
 * as a holder of public fields. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    private WXLaunchMiniProgram() {
    }

    public static class Req extends BaseReq {
        public String userName;
        public String path;
        public int miniprogramType;
    }
}

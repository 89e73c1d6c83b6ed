/*
 * Stand-in for the WeChat OpenSDK's WXOpenCustomerServiceChat: the request that opens a customer
 * service chat, as a holder of public fields. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXOpenCustomerServiceChat {
    private WXOpenCustomerServiceChat() {
    }

    public static class Req extends BaseReq {
        public String corpId;
        public String url;
    }
}

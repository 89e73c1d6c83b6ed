/*
 * Stand-in for the WeChat OpenSDK's SendAuth: the sign-in request and its response, as holders
 * of public fields. This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {
    /** Type number of a sign-in response. */
    public static final int COMMAND_SENDAUTH = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return COMMAND_SENDAUTH;
        }
    }
}

/*
 * Stand-in for the Douyin OpenSDK's Authorization: the sign-in request and response, as holders
 * of public fields. This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.authorize.model;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    /** Type number of a sign-in response. */
    public static final int TYPE_AUTHORIZATION = 2;

    private Authorization() {
    }

    public static class Request extends BaseReq {
        public String scope;
    }

    public static class Response extends BaseResp {
        public String authCode;

        @Override
        public int getType() {
            return TYPE_AUTHORIZATION;
        }
    }
}

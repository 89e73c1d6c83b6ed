/*
 * Stand-in for the Kwai OpenSDK's SingleVideoPublish: the request that publishes one video,
 * as a holder of public fields. This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.model.postshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class SingleVideoPublish {
    private SingleVideoPublish() {
    }

    public static class Req extends BaseReq {
        public PostShareMediaInfo mediaInfo;
    }
}

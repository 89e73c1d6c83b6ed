/*
 * Stand-in for the Kwai OpenSDK's ShowProfile: the request that opens a Kwai profile.
 * This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.model.socialshare;

import com.kwai.opensdk.sdk.model.base.BaseReq;

public class ShowProfile {
    private ShowProfile() {
    }

    public static class Req extends BaseReq {
    }
}

/*
 * Stand-in for the Douyin OpenSDK's BaseResp: base of the responses Douyin sends back. Douyin is
 * not rebuilt here, so the stand-in never produces one. This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseResp {
    public int errorCode;
    public String errorMsg;

    public abstract int getType();
}

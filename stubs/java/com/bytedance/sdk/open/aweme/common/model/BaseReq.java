/*
 * Stand-in for the Douyin OpenSDK's BaseReq: base of the requests sent to Douyin.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.aweme.common.model;

public abstract class BaseReq {
    public String callerLocalEntry;
}

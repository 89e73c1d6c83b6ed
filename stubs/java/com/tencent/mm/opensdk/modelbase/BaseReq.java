/*
 * Stand-in for the WeChat OpenSDK's BaseReq: base of the requests sent through IWXAPI.sendReq.
 * This is a stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
}

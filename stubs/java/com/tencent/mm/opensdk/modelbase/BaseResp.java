/*
 * Stand-in for the WeChat OpenSDK's BaseResp: base of the responses WeChat sends back. WeChat is
 * not rebuilt here; the stand-in produces only the sign-in response (see WXAPIFactory). This is a
 * stand-in, not the SDK.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;

    public abstract int getType();
}

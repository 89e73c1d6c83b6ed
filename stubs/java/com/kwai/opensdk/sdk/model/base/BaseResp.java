/*
 * Stand-in for the Kwai OpenSDK's BaseResp: a response from Kwai. Kwai is not rebuilt here, so
 * the stand-in never produces one. This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.model.base;

public class BaseResp {
    public int errorCode;
    public String errorMsg;
}

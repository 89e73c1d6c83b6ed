/*
 * Stand-in for the Kwai OpenSDK's BaseReq: base of the requests sent to Kwai, as public fields.
 * This is a stand-in, not the SDK.
 */
package com.kwai.opensdk.sdk.model.base;

public abstract class BaseReq {
    public String sessionId;
    public String transaction;
    private String[] platformArray;

    public void setPlatformArray(String[] platformArray) {
        this.platformArray = platformArray;
    }
}

/*
 * Stand-in for the Tencent IM SDK's V2TIMSDKConfig: a plain holder of the log settings passed to
 * V2TIMManager.initSDK. This is a stand-in, not the SDK.
 */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;
    private V2TIMLogListener logListener;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogListener(V2TIMLogListener logListener) {
        this.logListener = logListener;
    }
}

/*
 * Stand-in for the Douyin OpenSDK's DouYinOpenConfig: holds the client key.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.sdk.open.douyin;

public class DouYinOpenConfig {
    public final String clientKey;

    public DouYinOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}

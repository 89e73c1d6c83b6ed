/*
 * Stand-in for the Tencent LBS SDK's TencentLocationManagerOptions: keeps the service key.
 * This is a stand-in, not the SDK.
 */
package com.tencent.map.geolocation;

public final class TencentLocationManagerOptions {
    private static volatile String key;

    private TencentLocationManagerOptions() {
    }

    public static void setKey(String k) {
        key = k;
    }
}

/*
 * Stand-in for the Tencent LBS SDK's TencentLocationListener: location results and provider
 * status. This is a stand-in, not the SDK.
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}

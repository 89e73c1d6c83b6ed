/*
 * Stand-in for the AMap location SDK's AMapLocationListener. This is a stand-in, not the SDK.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}

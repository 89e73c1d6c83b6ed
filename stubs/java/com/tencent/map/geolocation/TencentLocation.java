/*
 * Stand-in for the Tencent LBS SDK's TencentLocation: a location fix. The stand-in has no fix to
 * give (see TencentLocationManager), so it never creates one. This is a stand-in, not the SDK.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    String getProvince();

    String getCity();

    String getDistrict();

    String getTown();

    long getTime();
}

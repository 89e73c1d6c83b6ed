/*
 * Stand-in for the AMap location SDK's AMapLocation: one location result, with an error code
 * (0 = success) and address fields. This is a stand-in, not the SDK.
 */
package com.amap.api.location;

public class AMapLocation {
    private final int errorCode;
    private final String errorInfo;
    private final long time;

    public AMapLocation(int errorCode, String errorInfo, long time) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.time = time;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCountry() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getAdCode() {
        return null;
    }

    public long getTime() {
        return time;
    }
}

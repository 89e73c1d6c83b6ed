/*
 * Stand-in for the AMap location SDK's AMapLocationClient (not the SDK). There is no location
 * service here: each startLocation is answered on the main looper with an AMapLocation whose
 * errorCode is ERROR_LOCATION_FAILED and whose address fields are null. Without privacy consent
 * (updatePrivacyShow + updatePrivacyAgree) the constructor throws, as callers expect it may.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    /** Error code of this stand-in: no location could be determined. */
    public static final int ERROR_LOCATION_FAILED = 13;

    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private int generation;

    public AMapLocationClient(Context context) throws Exception {
        if (!privacyShown || !privacyAgreed) {
            throw new Exception("privacy consent not given: call updatePrivacyShow and updatePrivacyAgree first");
        }
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        final int started = ++generation;
        new Handler(Looper.getMainLooper()).post(() -> {
            AMapLocationListener l = listener;
            if (started == generation && l != null) {
                l.onLocationChanged(new AMapLocation(ERROR_LOCATION_FAILED,
                        "location service not available", System.currentTimeMillis()));
            }
        });
    }

    /** A request not yet answered is dropped. */
    public void stopLocation() {
        generation++;
    }
}

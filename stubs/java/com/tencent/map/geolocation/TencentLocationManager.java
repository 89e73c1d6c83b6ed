/*
 * Stand-in for the Tencent LBS SDK's TencentLocationManager (not the SDK). There is no location
 * service here: every request is answered on the main looper with onLocationChanged(null,
 * ERROR_NO_LOCATION, reason), both to the request's listener and to the listeners added with
 * addLocationListener. No fix is ever reported.
 */
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentLocationManager {
    /** Error code of this stand-in: no location could be determined. */
    public static final int ERROR_NO_LOCATION = 404;

    private static TencentLocationManager instance;
    private static volatile boolean userAgreePrivacy;

    private final CopyOnWriteArrayList<TencentLocationListener> listeners = new CopyOnWriteArrayList<>();

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager();
        }
        return instance;
    }

    public void addLocationListener(TencentLocationListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    /** Returns 0 (request accepted); the answer comes later through the listeners. */
    public int requestLocationWithScene(int scene, TencentLocationListener listener) {
        final Set<TencentLocationListener> targets = new LinkedHashSet<>(listeners);
        if (listener != null) {
            targets.add(listener);
        }
        final String reason = userAgreePrivacy
                ? "location service not available"
                : "user has not agreed to the privacy policy";
        new Handler(Looper.getMainLooper()).post(() -> {
            for (TencentLocationListener l : targets) {
                l.onLocationChanged(null, ERROR_NO_LOCATION, reason);
            }
        });
        return 0;
    }
}

/*
 * Stand-in for Bytedance AppLog (not the SDK). The analytics service is not rebuilt here:
 * init keeps the config, and events sent after start are dropped (nothing leaves the device).
 */
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

public final class AppLog {
    private static volatile InitConfig config;
    private static volatile boolean started;
    private static volatile boolean encryptAndCompress;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean value) {
        encryptAndCompress = value;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig != null && initConfig.isAutoStart()) {
            started = true;
        }
    }

    public static void start() {
        started = config != null;
    }

    public static void onEventV3(String event, JSONObject params) {
        // No analytics service: the event is dropped.
    }
}

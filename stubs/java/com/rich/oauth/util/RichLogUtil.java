/*
 * Stand-in for the RichAuth one-key login SDK's RichLogUtil: writes to the Android log.
 * This is a stand-in, not the SDK.
 */
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {
    private static final String TAG = "RichAuth";

    private RichLogUtil() {
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}

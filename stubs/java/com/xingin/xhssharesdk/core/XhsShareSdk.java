/*
 * Stand-in for the XHS share SDK's XhsShareSdk (not the SDK). Registration is local and succeeds
 * (the callback's onSuccess is called at once). The XHS app is not rebuilt here, so shareNote
 * returns a new session id and reports, on the main looper, onError with ERR_NOT_INSTALLED to
 * the callback set with setShareCallback.
 */
package com.xingin.xhssharesdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xingin.xhssharesdk.callback.XhsShareCallback;
import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;
import com.xingin.xhssharesdk.model.sharedata.XhsNote;

import java.util.UUID;

public final class XhsShareSdk {
    /** Error code of this stand-in: the XHS app is not installed. */
    public static final int ERR_NOT_INSTALLED = -1;

    private static volatile String appKey;
    private static volatile XhsShareCallback shareCallback;

    private XhsShareSdk() {
    }

    public static void registerApp(Context context, String key, XhsShareGlobalConfig config,
                                   XhsShareRegisterCallback callback) {
        appKey = key;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void setShareCallback(XhsShareCallback callback) {
        shareCallback = callback;
    }

    public static String shareNote(Context context, XhsNote note) {
        final String sessionId = UUID.randomUUID().toString();
        final XhsShareCallback callback = shareCallback;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                callback.onError(sessionId, ERR_NOT_INSTALLED, "XHS app not installed", null);
            });
        }
        return sessionId;
    }
}

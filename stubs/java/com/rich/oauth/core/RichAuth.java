/*
 * Stand-in for the RichAuth one-key (carrier) login SDK's RichAuth (not the SDK). Carrier sign-in
 * is not rebuilt here, so every step fails on the main looper and the app falls back to SMS login:
 * init reports onInitFailure, preLogin onPreLoginFailure, login onTokenFailureResult; the
 * operator type is unknown (null) and there is no page to close.
 */
package com.rich.oauth.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

public class RichAuth {
    private static final String UNAVAILABLE = "one-key login not available";
    private static final RichAuth INSTANCE = new RichAuth();

    private RichAuth() {
    }

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, final InitCallback callback) {
        if (callback != null) {
            post(() -> callback.onInitFailure(UNAVAILABLE));
        }
    }

    public void preLogin(Activity activity, final PreLoginCallback callback) {
        if (callback != null) {
            post(() -> callback.onPreLoginFailure(UNAVAILABLE));
        }
    }

    public void login(Activity activity, final TokenCallback callback, UIConfigBuild config) {
        if (callback != null) {
            post(() -> callback.onTokenFailureResult(UNAVAILABLE));
        }
    }

    public void closeOauthPage() {
    }

    /** "1" mobile, "2" unicom, "3" telecom; null when unknown, as here. */
    public String getOperatorType(Context context) {
        return null;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}

/*
 * Stand-in for the Kwai auth SDK's KwaiAuthAPI (not the SDK). Kwai is not rebuilt here, so a
 * sign-in request fails at once through the listener's onFailed on the main looper
 * (ERR_APP_NOT_INSTALLED, "Kwai app not installed").
 */
package com.kwai.auth;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.kwai.auth.login.kwailogin.KwaiAuthRequest;

public class KwaiAuthAPI {
    /** Error code of this stand-in: the Kwai app is not installed. */
    public static final int ERR_APP_NOT_INSTALLED = -1;

    private static final KwaiAuthAPI INSTANCE = new KwaiAuthAPI();
    private static volatile Application application;

    private KwaiAuthAPI() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static KwaiAuthAPI getInstance() {
        return INSTANCE;
    }

    public void sendRequest(Activity activity, KwaiAuthRequest request, final ILoginListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    listener.onFailed("Kwai app not installed", ERR_APP_NOT_INSTALLED, null));
        }
    }
}

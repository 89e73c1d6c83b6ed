/*
 * Stand-in for com.lzy.okgo.OkGo of the OkGo library, which the registry does not serve.
 * Written from the app's callers: init(Application), get(url), post(url). Requests run for real on the
 * served OkHttp 3.14.9 client held here; callbacks are delivered on the main looper.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkGo {

    private static final long TIMEOUT_SECONDS = 60L;

    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private Application context;
    private OkHttpClient okHttpClient;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    /** The one OkHttp client that every OkGo request and OkServer download goes through. */
    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /** Handler of the main looper, on which callbacks are delivered. */
    public Handler getDelivery() {
        return delivery;
    }

    /**
     * Not generic: the callers chain get(url).headers(..).params(..) inside OkDownload.request, where Kotlin
     * could not infer a type argument for get. Downloads never convert the body, so Object is enough.
     */
    public static GetRequest<Object> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}

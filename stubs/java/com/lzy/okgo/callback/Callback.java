/*
 * Stand-in for com.lzy.okgo.callback.Callback of the OkGo library (not served by the registry).
 * Written from the app's callers (FaskCallback and its subclasses). All methods run on the main looper
 * except convertResponse, which runs on the worker thread that read the response.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}

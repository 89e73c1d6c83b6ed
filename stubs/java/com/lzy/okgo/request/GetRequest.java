/*
 * Stand-in for com.lzy.okgo.request.GetRequest of the OkGo library (not served by the registry).
 * A GET whose parameters go into the query string.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(UploadListener uploadListener) {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("unexpected url: " + url);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            for (String v : e.getValue()) {
                urlBuilder.addQueryParameter(e.getKey(), v);
            }
        }
        return new okhttp3.Request.Builder()
                .url(urlBuilder.build())
                .headers(buildHeaders())
                .get()
                .tag(tag)
                .build();
    }
}

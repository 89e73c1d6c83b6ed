/*
 * Stand-in for com.lzy.okgo.request.PostRequest of the OkGo library (not served by the registry).
 * A POST whose body BodyRequest builds; writing the body reports upload progress.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

public class PostRequest<T> extends BodyRequest<T, PostRequest<T>> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request buildRequest(UploadListener uploadListener) {
        return new okhttp3.Request.Builder()
                .url(url)
                .headers(buildHeaders())
                .post(countingBody(buildBody(), uploadListener))
                .tag(tag)
                .build();
    }
}

/*
 * Stand-in for com.lzy.okgo.request.base.Request of the OkGo library (not served by the registry).
 * Written from the app's callers: tag(..), headers(..), params(..), execute(callback). execute() sends the
 * request on the served OkHttp 3.14.9 client and reports onStart / uploadProgress / onSuccess or onError /
 * onFinish to the callback on the main looper.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Collects a URL, tag, headers and text parameters through chained setters, then execute asks the
 * subclass's buildRequest for an OkHttp request and enqueues it on the client shared through OkGo.
 * The callback's convertResponse runs on OkHttp's worker thread before the response is closed.
 * onStart, upload progress, and then onSuccess or onError followed by onFinish are all posted to
 * the main-looper handler. Upload progress is reported at most once per 300 ms, except for the
 * final chunk. execute never calls onCacheSuccess or downloadProgress in this stub, whereas OkGo
 * can deliver cached responses through onCacheSuccess and report download progress through
 * downloadProgress.
 */
public abstract class Request<T, R extends Request> {

    private static final long PROGRESS_INTERVAL_MS = 300L;

    protected final String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    /** Adds a text parameter; a null value is left out. */
    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = params.get(key);
            if (values == null) {
                values = new ArrayList<>();
                params.put(key, values);
            }
            values.add(value);
        }
        return self();
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    /** The OkHttp request this builder describes (the body is built here, without progress reporting). */
    public okhttp3.Request generateRequest() {
        return buildRequest(null);
    }

    /** Builds the OkHttp request; a non-null listener gets the bytes written for the request body. */
    protected abstract okhttp3.Request buildRequest(UploadListener uploadListener);

    protected Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.add(e.getKey(), e.getValue());
        }
        return builder.build();
    }

    /** Sends the request; the callback's type need not match this request's type parameter. */
    @SuppressWarnings("unchecked")
    public <C> void execute(final Callback<C> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        final Progress progress = new Progress();
        progress.url = url;
        progress.tag = tag == null ? null : String.valueOf(tag);
        final long[] lastReport = {0L};
        main.post(() -> callback.onStart((com.lzy.okgo.request.base.Request) this));

        okhttp3.Request okRequest;
        try {
            okRequest = buildRequest((written, total) -> {
                long now = SystemClock.elapsedRealtime();
                boolean done = total > 0 && written >= total;
                if (!done && now - lastReport[0] < PROGRESS_INTERVAL_MS) {
                    return;
                }
                lastReport[0] = now;
                final Progress snapshot = new Progress();
                snapshot.url = progress.url;
                snapshot.tag = progress.tag;
                snapshot.status = done ? Progress.FINISH : Progress.LOADING;
                snapshot.update(written, total);
                main.post(() -> callback.uploadProgress(snapshot));
            });
        } catch (RuntimeException e) {
            deliverError(main, callback, null, -1, e);
            return;
        }
        Call call = OkGo.getInstance().getOkHttpClient().newCall(okRequest);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliverError(main, callback, null, -1, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                C body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliverError(main, callback, null, response.code(), t);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    final com.lzy.okgo.model.Response<C> result =
                            new com.lzy.okgo.model.Response<>(body, response.code(), null);
                    main.post(() -> {
                        callback.onSuccess(result);
                        callback.onFinish();
                    });
                } else {
                    deliverError(main, callback, body, response.code(),
                            new IOException("HTTP " + response.code() + " " + response.message()));
                }
            }
        });
    }

    private static <C> void deliverError(Handler main, Callback<C> callback, C body, int code, Throwable t) {
        final com.lzy.okgo.model.Response<C> result = new com.lzy.okgo.model.Response<>(body, code, t);
        main.post(() -> {
            callback.onError(result);
            callback.onFinish();
        });
    }

    /** Receives the number of request-body bytes written so far and the body's length. */
    protected interface UploadListener {
        void onWritten(long written, long total);
    }

    /** Wraps a request body so that writing it reports progress to the listener. */
    protected static RequestBody countingBody(final RequestBody delegate, final UploadListener listener) {
        if (listener == null) {
            return delegate;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return delegate.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return delegate.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                Sink counting = new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        listener.onWritten(written, total);
                    }
                };
                BufferedSink buffered = Okio.buffer(counting);
                delegate.writeTo(buffered);
                buffered.flush();
            }
        };
    }
}

/*
 * Stand-in for com.lzy.okgo.model.Response of the OkGo library (not served by the registry).
 * Written from the app's callers, which read body(). For an HTTP error status the body holds the converted
 * error body; for a network failure it is null and getException() says why.
 */
package com.lzy.okgo.model;

public final class Response<T> {

    private final T body;
    private final int code;
    private final Throwable exception;

    public Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    /** HTTP status, or -1 when no response arrived. */
    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}

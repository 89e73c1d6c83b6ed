/*
 * Stand-in for com.lzy.okgo.model.Progress of the OkGo library (not served by the registry).
 * Written from the app's callers: currentSize, totalSize and url are read, and the object is logged with
 * Gson, so it holds plain fields only (the failure cause is transient).
 */
package com.lzy.okgo.model;

public class Progress {

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    public int priority;
    /** Fraction done, 0..1; stays 0 while the total size is unknown. */
    public float fraction;
    /** Total bytes, or -1 when the server gave no length. */
    public long totalSize = -1L;
    public long currentSize;
    public int status = NONE;
    public transient Throwable exception;

    public Progress() {
    }

    public void update(long current, long total) {
        this.currentSize = current;
        this.totalSize = total;
        this.fraction = total > 0 ? Math.min(1f, (float) current / (float) total) : 0f;
    }
}

/*
 * Stand-in for com.lzy.okserver.download.DownloadListener of the OkServer library (not served by the registry).
 * Written from the app's callers, which subclass it with a tag and implement all five methods. Every method is
 * called on the main looper.
 */
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onProgress(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onFinish(File file, Progress progress);

    public abstract void onRemove(Progress progress);
}

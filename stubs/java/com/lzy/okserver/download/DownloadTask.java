/*
 * Stand-in for com.lzy.okserver.download.DownloadTask of the OkServer library (not served by the registry).
 * Written from the app's callers: priority(..).save().folder(..).fileName(..).register(listener).start().
 * start() downloads the response body for real into folder/fileName over the served OkHttp client and reports
 * onStart, onProgress (at most every 300 ms, and at the end), then onFinish(file) or onError to the listeners
 * on the main looper. A failed download leaves no partial file.
 */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one request's body into folder/fileName on OkDownload's pool. The chained setters fill
 * the shared Progress, and start() queues a single Runner. run() streams the body and posts copies
 * of Progress to the listeners on the main handler: onStart, then onProgress at most every 300 ms
 * and once at the end, then onFinish or onError. A failure deletes the file, and the task is
 * dropped from OkDownload in every case.
 */
public class DownloadTask {

    private static final long PROGRESS_INTERVAL_MS = 300L;
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String tag;
    private final Request<?, ? extends Request> request;
    private final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = OkGo.getInstance().getDelivery();
    public final Progress progress = new Progress();
    private boolean started;

    public DownloadTask(String tag, Request<?, ? extends Request> request) {
        this.tag = tag;
        this.request = request;
        progress.tag = tag;
        progress.url = request.getUrl();
    }

    public DownloadTask priority(int priority) {
        progress.priority = priority;
        return this;
    }

    /** Kept for the callers' chain; tasks are held in memory by OkDownload while they run. */
    public DownloadTask save() {
        // This returns without storing anything, whereas OkServer's save() writes the task's
        // Progress to its download database so the task can be restored later.
        return this;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask fileName(String fileName) {
        progress.fileName = fileName;
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        progress.status = Progress.WAITING;
        OkDownload.getInstance().execute(new Runner(this));
    }

    private void run() {
        progress.status = Progress.LOADING;
        final Progress startSnapshot = snapshot();
        main.post(() -> {
            for (DownloadListener l : listeners) {
                l.onStart(startSnapshot);
            }
        });

        File target = null;
        try {
            String folder = progress.folder;
            if (folder == null || folder.isEmpty()) {
                throw new IOException("no download folder set");
            }
            File dir = new File(folder);
            // mkdirs fails for the loser when two downloads create the folder at once: check again after it
            if (!dir.mkdirs() && !dir.isDirectory()) {
                throw new IOException("cannot create folder " + folder);
            }
            String name = progress.fileName;
            if (name == null || name.isEmpty()) {
                name = fileNameFromUrl(progress.url);
            }
            target = new File(dir, name);
            progress.fileName = name;
            progress.filePath = target.getAbsolutePath();

            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.generateRequest()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " " + response.message());
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new IOException("empty response body");
                }
                long total = body.contentLength();
                long current = 0L;
                long lastReport = 0L;
                progress.update(0L, total);
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        current += read;
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                            lastReport = now;
                            progress.update(current, total);
                            postProgress();
                        }
                    }
                }
                progress.update(current, total > 0 ? total : current);
                postProgress();
            }
            progress.status = Progress.FINISH;
            final File file = target;
            final Progress finishSnapshot = snapshot();
            main.post(() -> {
                for (DownloadListener l : listeners) {
                    l.onFinish(file, finishSnapshot);
                }
            });
        } catch (Throwable t) {
            // The partial file is deleted here, whereas OkServer keeps it so that a later start()
            // can resume from the saved currentSize.
            if (target != null && target.exists()) {
                target.delete();
            }
            progress.status = Progress.ERROR;
            progress.exception = t;
            final Progress errorSnapshot = snapshot();
            main.post(() -> {
                for (DownloadListener l : listeners) {
                    l.onError(errorSnapshot);
                }
            });
        } finally {
            OkDownload.getInstance().removeTask(tag, this);
        }
    }

    private void postProgress() {
        final Progress p = snapshot();
        main.post(() -> {
            for (DownloadListener l : listeners) {
                l.onProgress(p);
            }
        });
    }

    private Progress snapshot() {
        Progress p = new Progress();
        p.tag = progress.tag;
        p.url = progress.url;
        p.folder = progress.folder;
        p.filePath = progress.filePath;
        p.fileName = progress.fileName;
        p.priority = progress.priority;
        p.fraction = progress.fraction;
        p.totalSize = progress.totalSize;
        p.currentSize = progress.currentSize;
        p.status = progress.status;
        p.exception = progress.exception;
        return p;
    }

    private static String fileNameFromUrl(String url) {
        String path = url == null ? "" : url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download" : name;
    }

    /** Queue entry for OkDownload's pool: higher priority first, then first come first served. */
    public static final class Runner implements Runnable, Comparable<Runner> {
        private final DownloadTask task;
        private final long sequence = SEQUENCE.incrementAndGet();

        Runner(DownloadTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }

        @Override
        public int compareTo(Runner other) {
            int byPriority = Integer.compare(other.task.progress.priority, task.progress.priority);
            return byPriority != 0 ? byPriority : Long.compare(sequence, other.sequence);
        }
    }
}

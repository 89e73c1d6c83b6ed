/*
 * Stand-in for com.lzy.okserver.OkDownload of the OkServer library, which the registry does not serve.
 * Written from the app's callers: request(tag, OkGo request) gives a DownloadTask that is configured and
 * started by the caller. Tasks are held under their tag while they run and run on a small thread pool
 * (higher priority first), over the same OkHttp client as OkGo.
 */
package com.lzy.okserver;

import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class OkDownload {

    private static final int THREADS = 3;

    private static final OkDownload INSTANCE = new OkDownload();

    private final ConcurrentHashMap<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor executor;

    private OkDownload() {
        AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(THREADS, THREADS, 30L, TimeUnit.SECONDS,
                new PriorityBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, "OkDownload-" + count.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A new task for the request, held under the tag until it finishes or fails. */
    public static <T> DownloadTask request(String tag, Request<T, ? extends Request> request) {
        DownloadTask task = new DownloadTask(tag, request);
        INSTANCE.tasks.put(tag, task);
        return task;
    }

    /** The task held under the tag, or null. */
    public DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    /** Used by DownloadTask.start(). */
    public void execute(DownloadTask.Runner runner) {
        executor.execute(runner);
    }

    /** Used by DownloadTask when it ends. */
    public void removeTask(String tag, DownloadTask task) {
        tasks.remove(tag, task);
    }
}

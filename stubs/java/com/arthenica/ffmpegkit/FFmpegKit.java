/*
 * Stand-in for FFmpegKit (not FFmpegKit). The native ffmpeg engine is not rebuilt here, so
 * executeAsync runs nothing: on a background thread (as the real engine's callbacks arrive) it
 * sends one Log line saying so, then completes the session as FAILED with no return code
 * (ReturnCode.isSuccess answers false). No output file is written.
 */
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

public final class FFmpegKit {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, final FFmpegSessionCompleteCallback completeCallback,
                                             final LogCallback logCallback, final StatisticsCallback statisticsCallback) {
        final FFmpegSession session = new FFmpegSession(NEXT_ID.getAndIncrement(), command);
        Thread t = new Thread(() -> {
            String reason = "ffmpeg engine not available";
            session.fail(reason);
            if (logCallback != null) {
                logCallback.apply(new Log(session.getSessionId(), reason));
            }
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        }, "ffmpegkit-" + session.getSessionId());
        t.setDaemon(true);
        t.start();
        return session;
    }
}

/*
 * Stand-in for FFmpegKit's Statistics: progress of a run. The stand-in engine never runs, so it
 * produces none. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;

    public Statistics(long sessionId) {
        this.sessionId = sessionId;
    }
}

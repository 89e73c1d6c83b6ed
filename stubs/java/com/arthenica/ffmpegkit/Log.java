/*
 * Stand-in for FFmpegKit's Log: one line of engine output. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public class Log {
    private final long sessionId;
    private final String message;

    public Log(long sessionId, String message) {
        this.sessionId = sessionId;
        this.message = message;
    }
}

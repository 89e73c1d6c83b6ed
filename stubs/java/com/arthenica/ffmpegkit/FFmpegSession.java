/*
 * Stand-in for FFmpegKit's FFmpegSession: one ffmpeg run, its state and return code.
 * This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final long sessionId;
    private final String command;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(long sessionId, String command) {
        this.sessionId = sessionId;
        this.command = command;
    }

    public long getSessionId() {
        return sessionId;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    void fail(String reason) {
        failStackTrace = reason;
        returnCode = null;
        state = SessionState.FAILED;
    }
}

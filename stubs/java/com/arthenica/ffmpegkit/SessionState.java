/*
 * Stand-in for FFmpegKit's SessionState. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}

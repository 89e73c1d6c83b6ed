/*
 * Stand-in for FFmpegKit's LogCallback. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}

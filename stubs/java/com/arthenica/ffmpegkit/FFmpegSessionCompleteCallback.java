/*
 * Stand-in for FFmpegKit's FFmpegSessionCompleteCallback. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}

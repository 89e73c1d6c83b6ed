/*
 * Stand-in for FFmpegKit's StatisticsCallback. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}

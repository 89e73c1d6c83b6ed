/*
 * Stand-in for FFmpegKit's Signal: the signals the native engine can be told to ignore.
 * This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

public enum Signal {
    SIGINT, SIGQUIT, SIGPIPE, SIGTERM, SIGXCPU
}

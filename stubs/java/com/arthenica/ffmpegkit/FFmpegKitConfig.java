/*
 * Stand-in for FFmpegKit's FFmpegKitConfig: keeps the signals to ignore. There is no native
 * engine here. This is a stand-in, not FFmpegKit.
 */
package com.arthenica.ffmpegkit;

import java.util.EnumSet;
import java.util.Set;

public final class FFmpegKitConfig {
    private static final Set<Signal> IGNORED = EnumSet.noneOf(Signal.class);

    private FFmpegKitConfig() {
    }

    public static synchronized void ignoreSignal(Signal signal) {
        if (signal != null) {
            IGNORED.add(signal);
        }
    }
}

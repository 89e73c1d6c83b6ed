package com.ralrenex.logger;

public final class R {
    private R() {}
}

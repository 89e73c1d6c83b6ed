/*
 * Stand-in for the XHS share SDK's XhsShareGlobalConfig: a plain holder of the global settings.
 * This is a stand-in, not the SDK.
 */
package com.xingin.xhssharesdk.model.config;

public class XhsShareGlobalConfig {
    private boolean enableLog;
    private boolean clearCacheWhenShareComplete;

    public XhsShareGlobalConfig setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public XhsShareGlobalConfig setClearCacheWhenShareComplete(boolean value) {
        this.clearCacheWhenShareComplete = value;
        return this;
    }
}

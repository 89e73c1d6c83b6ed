/*
 * Stand-in for Bytedance AppLog's UriConfig: the report domain, as a plain holder.
 * This is a stand-in, not the SDK.
 */
package com.bytedance.applog;

public class UriConfig {
    private final String domain;
    private final String[] sendUris;

    private UriConfig(String domain, String[] sendUris) {
        this.domain = domain;
        this.sendUris = sendUris;
    }

    public static UriConfig createByDomain(String domain, String[] sendUris) {
        return new UriConfig(domain, sendUris);
    }
}

/*
 * Stand-in for Tencent qcloud-core's SessionQCloudCredentials: a plain holder of temporary
 * credentials (secret id, secret key, session token, start and expiry in epoch seconds).
 * This is a stand-in, not the SDK.
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long startTime;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime = startTime;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getExpiredTime() {
        return expiredTime;
    }
}

/*
 * Stand-in for Tencent qcloud-core's QCloudLifecycleCredentials: credentials with a validity
 * window (epoch seconds). This is a stand-in, not the SDK.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
    String getSecretId();

    long getStartTime();

    long getExpiredTime();
}

/*
 * Stand-in for Tencent qcloud-core's QCloudCredentialProvider: hands out credentials for COS
 * calls. This is a stand-in, not the SDK.
 */
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials() throws QCloudClientException;
}

/*
 * Supplies Tencent Cloud COS session credentials from a temporary secret id, key and token that
 * the caller hands in. The SDK base class gets credentials through fetchNewCredentials. Each call
 * wraps the same three strings in a fresh validity window.
 */
package com.evrobex.avatar.http.cos;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * Desc: 后台返回密钥信息
 */
public class ServerCredentialProvider extends BasicLifecycleCredentialProvider {

    private String tmpSecretId;
    private String tmpSecretKey;
    private String sessionToken;

    public ServerCredentialProvider(String tmpSecretId, String tmpSecretKey, String sessionToken) {
        this.tmpSecretId = tmpSecretId;
        this.tmpSecretKey = tmpSecretKey;
        this.sessionToken = sessionToken;
    }

    @Override
    protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // Times are seconds since the epoch, and expiry is 600 seconds after now; for example, a
        // time of 1000 gives an expiry of 1600.
        long expiredTime = (System.currentTimeMillis() / 1000) + 10 * 60;
        long startTime = System.currentTimeMillis() / 1000;
        return new SessionQCloudCredentials(tmpSecretId,tmpSecretKey,sessionToken, startTime, expiredTime);
    }
}

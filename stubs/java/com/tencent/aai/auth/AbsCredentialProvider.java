/*
 * Stand-in for the Tencent ASR SDK's AbsCredentialProvider: holds the secret key used to sign
 * requests. This is a stand-in, not the SDK.
 */
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
    private final String secretKey;

    protected AbsCredentialProvider(String secretKey) {
        this.secretKey = secretKey;
    }
}

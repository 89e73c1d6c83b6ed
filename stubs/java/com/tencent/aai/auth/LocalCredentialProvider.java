/*
 * Stand-in for the Tencent ASR SDK's LocalCredentialProvider: a secret key kept on the device.
 * This is a stand-in, not the SDK.
 */
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    public LocalCredentialProvider(String secretKey) {
        super(secretKey);
    }
}

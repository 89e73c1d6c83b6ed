/*
 * Stand-in for the Tencent COS SDK's TransferConfig. The stand-in always uploads a file in one
 * request, so the config holds nothing. This is a stand-in, not the SDK.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

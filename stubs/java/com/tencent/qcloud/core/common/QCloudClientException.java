/*
 * Stand-in for Tencent qcloud-core's QCloudClientException: a failure on the client side
 * (no server, unreadable file). This is a stand-in, not the SDK.
 */
package com.tencent.qcloud.core.common;

public class QCloudClientException extends Exception {
    public QCloudClientException(String message) {
        super(message);
    }

    public QCloudClientException(String message, Throwable cause) {
        super(message, cause);
    }
}

/*
 * Stand-in for the Tencent COS SDK's CosXmlClientException: an upload that failed on the client
 * side (no server configured, server unreachable, local file unreadable, no credentials).
 * This is a stand-in, not the SDK.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}

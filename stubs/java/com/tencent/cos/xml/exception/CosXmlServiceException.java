/*
 * Stand-in for the Tencent COS SDK's CosXmlServiceException: an upload the server refused
 * (a non-2xx reply, or a reply without a URL). This is a stand-in, not the SDK.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    private final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    @Override
    public String toString() {
        return "CosXmlServiceException(" + statusCode + "): " + getMessage();
    }
}

/*
 * Stand-in for the Tencent ASR SDK's ClientException: a recognition that failed on the device
 * side. This is a stand-in, not the SDK.
 */
package com.tencent.aai.exception;

public class ClientException extends Exception {
    private final int code;

    public ClientException(int code, String message) {
        super(message);
        this.code = code;
    }
}

/*
 * Stand-in for the Tencent ASR SDK's ServerException: a recognition the speech service refused.
 * This stand-in has no speech service, so it never raises one. This is a stand-in, not the SDK.
 */
package com.tencent.aai.exception;

public class ServerException extends Exception {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }
}

/*
 * Stand-in for the Kwai auth SDK's InternalResponse: the result of a sign-in. Kwai is not rebuilt
 * here, so the stand-in never produces one. This is a stand-in, not the SDK.
 */
package com.kwai.auth.common;

public class InternalResponse {
    private final int errorCode;
    private final String code;

    public InternalResponse(int errorCode, String code) {
        this.errorCode = errorCode;
        this.code = code;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCode() {
        return code;
    }
}

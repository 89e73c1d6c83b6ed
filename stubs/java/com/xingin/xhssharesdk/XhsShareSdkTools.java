/*
 * Stand-in for the XHS share SDK's XhsShareSdkTools (not the SDK). The XHS app is not rebuilt
 * here, so isSupportShareNote always answers checkResultCode -1 (not installed).
 */
package com.xingin.xhssharesdk;

import android.content.Context;

public final class XhsShareSdkTools {
    private XhsShareSdkTools() {
    }

    public static SupportCheckResult isSupportShareNote(Context context) {
        return new SupportCheckResult(-1, "XHS app not installed");
    }

    /** Result of isSupportShareNote: 0 supported, -1 not installed, -2 version too old. */
    public static class SupportCheckResult {
        private final int checkResultCode;
        private final String message;

        public SupportCheckResult(int checkResultCode, String message) {
            this.checkResultCode = checkResultCode;
            this.message = message;
        }

        public int getCheckResultCode() {
            return checkResultCode;
        }
    }
}

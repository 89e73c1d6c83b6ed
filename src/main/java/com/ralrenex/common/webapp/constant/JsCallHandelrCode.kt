/*
 * Numeric result codes for JavaScript bridge callbacks: success and error.
 */
package com.ralrenex.common.webapp.constant

object JsCallHandelrCode {
    const val CODE_SUCC = 200
    const val CODE_ERROR = 100001
}

/*
 * Integer result codes for bridge callbacks, one constant per named outcome.
 */
package com.evrobex.avatar.webapp.constants

object JsCallHandelrCode {
    const val CODE_SUCC = 200
    const val CODE_ERROR = 100
    const val CODE_LOGIN_CANCEL = 100001
    const val CODE_PAY_CANCEL = 100002
    const val CODE_PAY_INFO_ERROR = 100003
}

/*
 * Method names that a page sends through the JavaScript bridge; EventDispather.dispatch matches on
 * them.
 */
package com.evrobex.avatar.webapp.constants

object EventConstant {
    const val SAVE_IMG_LOCAL = "saveImgLocal"
    const val FINISH_WEBVIEW = "finishWebview"
    const val SHOW_REPORT = "showReport"

    const val INIT_SDK = "initSdk"
    const val LOGIN_APP = "loginApp"
}

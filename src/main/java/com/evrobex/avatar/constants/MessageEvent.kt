/*
 * Carries an integer event id and a mutable text payload for EventBus posts, and the companion
 * lists the known id codes.
 */
package com.evrobex.avatar.constants

/**
 * <pre>
 *     desc  : 通用EventBus使用
 * </pre>
 */
class MessageEvent(val id: Int, var mContent: String) {
    companion object {
        /**
         * Codes are distinct but not contiguous, so a new code must avoid every listed value for
         * receivers to tell events apart.
         */
        var EVENT_REFRESH_ORDER_LIST = 1001
        var EVENT_REFRESH_USER_INFO = 1002
        var EVENT_AGREE_PROTOCL = 1003
        var EVENT_REFRESH_USER_TAG = 1005
        var EVENT_REFRESH_EDIT_USER_TAG = 1006
        var EVENT_AVATAR_UPLOAD_SUCC = 1010
        var EVENT_BINDCARD_SUCC = 1012
        var EVENT_UNITY_SUPERINIT = 1014
        var EVENT_LOGIN_SUCC = 1016
        var EVENT_LOGOUT_SUCC = 1017
        var EVENT_OPEN_TASK = 1018
        var EVENT_MEMBER_BUY_SUCC = 1020
        var EVENT_SWITCH_MESSAGE = 1022
        var EVENT_USER_CENTER = 1024
        var EVENT_SHOW_TIP = 1026
    }
}

/*
 * Maps page lifecycle stages to ordered integers, running from -1 before creation up to 5 at
 * destruction.
 */
package com.evrobex.avatar.constants

object StateConstant {
    object PAGE_STATUS {
        val ON_INIT: Int = -1
        val ON_CREATE: Int = 0
        val ON_START: Int = 1
        val ON_RESUME: Int = 2
        val ON_PAUSE: Int = 3
        val ON_STOP: Int = 4
        val ON_DESTROY: Int = 5
    }
}

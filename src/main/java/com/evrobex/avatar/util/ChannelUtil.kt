/*
 * Holds channel checks; isHuaWei is hard-coded to return false.
 */
package com.evrobex.avatar.util

object ChannelUtil {

    fun isHuaWei(): Boolean {
        return false
    }
}

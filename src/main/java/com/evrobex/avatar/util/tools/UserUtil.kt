/*
 * Formats user fields for display: a fallback nickname, a gender label and a binding list.
 */
package com.evrobex.avatar.util.tools

import android.content.Context

import com.evrobex.avatar.model.bean.TaskPlatBindItem

object UserUtil {
    fun getAvatarName(uid: String?, nick: String?): String {
        // A null or empty nick falls back to "用户" plus uid, and a null uid prints as "用户null".
        return if (null != nick && "" != nick) {
            nick
        } else {
            "用户$uid"
        }
    }

    fun getUserGender(gender: String?): String {
        // Only "1" and "2" map to gender labels; anything else, including null, gives "未知".
        return if ("1" == gender) {
            "男"
        } else if ("2" == gender) {
            "女"
        } else {
            "未知"
        }
    }

    fun getBindPlatList(context: Context, uid: String): MutableList<TaskPlatBindItem> {
        // Returns a new empty list on every call.
        return mutableListOf<TaskPlatBindItem>()
    }
}

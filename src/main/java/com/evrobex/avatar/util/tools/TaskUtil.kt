/*
 * Reads the current user's stored platform-binding string from the app preferences file.
 */
package com.evrobex.avatar.util.tools

import android.content.Context

import com.ralrenex.common.util.SpUtils
import com.evrobex.avatar.util.manager.UserManager

object TaskUtil {

    /**
     * 获取当前用户保存的绑定平台信息
     */
    fun getTaskStr(context: Context) : String {
        // The key embeds the current uid, so each user has a separate entry; a missing or
        // non-String value becomes an empty string.
        return SpUtils.getParam(SpUtils.FILE_NAME_APP,context, "bindPlatInfo_${UserManager.getInstance().uid}", "") as? String ?: ""
    }

}

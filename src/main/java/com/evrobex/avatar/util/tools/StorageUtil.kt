/*
 * Checks and requests all-files access. Below Android 11 (API R) it counts as granted and no
 * request is made; from R on, the matching system settings screen is opened.
 */
package com.evrobex.avatar.util.tools

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment

object StorageUtil {

    fun isOpenExternalStorageManager():Boolean{
        return if (Build.VERSION.SDK_INT<Build.VERSION_CODES.R){
            true
        }else{
            Environment.isExternalStorageManager()
        }
    }

    fun openExternalStorageManager(context:Context){
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.R){
            return
        }
        try {
            var uri = Uri.parse("package:com.evrobex.avatar")
            // Opens the page for the hard-coded package. If that throws, the general list is
            // opened with no data URI instead, and a failure there propagates.
            val itn = Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION",uri)
            context.startActivity(itn)
        } catch (e: Exception) {
            val itn2 = Intent()
            itn2.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
            context.startActivity(itn2)
        }
    }

}

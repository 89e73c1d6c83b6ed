/*
 * Builds directory path strings either under the shared public Downloads folder or under the app's
 * private files directory. Nothing is created on disk here, so callers must create a directory
 * before writing into it.
 */
package com.evrobex.avatar.constants

import android.content.Context
import android.os.Environment
import com.evrobex.avatar.app.BaseApplication
import java.io.File

object StorageConst {
    /**
     * 公共下载目录下的yuanti文件夹
     */
    fun outStorageDir(): String {
        // Several methods in this object return this same Downloads/evrobex path, so the files
        // they produce share one folder.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/evrobex"
    }

    /**
     * app下载目录
     */
    fun apkDownloadDir(context: Context): String {
        return context.filesDir.absolutePath + "/evrobex"
    }

    /**
     * 视频保存路径(通用)
     */
    fun videoSaveDir(context: Context): String {
        return context.filesDir.absolutePath + "/evrobex-video"
    }

    /**
     * 视频合成保存地址
     */
    fun videoMergeSaveDir(context: Context): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/evrobex"
    }

    /**
     * 相册路径
     */
    fun videoPulicDir(): String {
        // Unlike the other methods, this path ends with a separator, so a file name can be
        // appended directly.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator + "evrobex" + File.separator
    }

    /**
     * 临时对话修改的形象本地json地址
     */
    fun chatRobot(context: Context): String {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/evrobex"
    }

    fun getLoggerDir(): String {
        // This throws NullPointerException if BaseApplication.mBaseApplication is still null, so
        // it may only be called after that field has been set.
        return BaseApplication.mBaseApplication!!.filesDir.absolutePath + "/evrobex" + "/logger"
    }
}

/*
 * Maps each of four fixed folder names to an absolute path inside the app's external files area,
 * returning null when that storage is unavailable.
 */
package com.ralrenex.common.constants

import android.content.Context

object FileConstant {

    fun zhuziFileCache(context: Context):String? =
        context.getExternalFilesDir("zhuziFileCache")?.absolutePath

    fun zhuziApkCache(context: Context):String? =
        context.getExternalFilesDir("zhuziApkCache")?.absolutePath

    fun gameZipDownLoadDir(context: Context):String? =
        context.getExternalFilesDir("gameZipDownloadDir")?.absolutePath

    fun gameUpZipDir(context: Context):String? =
        context.getExternalFilesDir("gameUpZipDir")?.absolutePath

}

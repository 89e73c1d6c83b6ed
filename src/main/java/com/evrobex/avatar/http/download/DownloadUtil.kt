/*
 * Starts background downloads through the OkDownload task queue, with one entry point per file
 * kind. Each method builds a GET request keyed by the caller's tag, stores the task, points it at
 * a target folder, names the file, registers the caller's listener and starts the download. The
 * file name is an MD5 of the URL plus the current time, followed by an extension. Progress,
 * success and failure reach the caller only through that listener.
 */
package com.evrobex.avatar.http.download

import android.content.Context
import com.lzy.okgo.OkGo
import com.lzy.okserver.OkDownload
import com.lzy.okserver.download.DownloadListener
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.http.helper.FileType
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.FileUtil

object DownloadUtil
{
    fun downMp4(contenxt: Context, url: String, tag: String, listener: DownloadListener)
    {
        YTLogger.d("下载地址：" + url)
        // The tag identifies this task inside OkDownload. The current time is added before
        // hashing, so downloading the same link at two moments gives two unrelated names and the
        // second file does not overwrite the first.
        OkDownload.request<Any>(tag, OkGo.get(url)) // 这里设置为GET请求
                .priority(10)
                .save() // 这里设置一定要调用
                .folder(StorageConst.outStorageDir())
                .fileName(EncryptionUtil.MD5Encode(url + System.currentTimeMillis()) + ".mp4")
                .register(listener)
                .start()
    }


    fun downPNG(contenxt: Context,url: String, tag: String, listener: DownloadListener)
    {
        // Same flow as the MP4 download; only the saved extension differs.
        YTLogger.d("下载地址：" + url)
        OkDownload.request<Any>(tag, OkGo.get(url)) // 这里设置为GET请求
                .priority(10)
                .save() // 这里设置一定要调用
                .folder(StorageConst.outStorageDir())
                .fileName(EncryptionUtil.MD5Encode(url + System.currentTimeMillis()) + ".png")
                .register(listener)
                .start()
    }

    fun downFile(contenxt: Context,url: String, tag: String, listener: DownloadListener)
    {
        YTLogger.d("下载地址：" + url)
        // The extension is read from the URL instead of being fixed, so this covers any file kind,
        // and the name becomes hash, dot, then that suffix.
        val suffix = FileUtil.getFileExtensionFromUrl(url)
        OkDownload.request<Any>(tag, OkGo.get(url))
                .priority(10)
                .save()
                .folder(StorageConst.outStorageDir())
                .fileName(
                        EncryptionUtil.MD5Encode(url + System.currentTimeMillis()) + "." + suffix
                )
                .register(listener)
                .start()
    }


    fun downMp3(contenxt: Context, url: String, tag: String, listener: DownloadListener)
    {
        YTLogger.d("mp3下载地址：" + url)
        // Unlike the other methods, this GET carries an extra request header and query parameter
        // before it is queued.
        OkDownload.request<Any>(tag, OkGo.get(url).headers("aaa", "111").params("bbb", "222"))
                .priority(10)
                .save()
                .folder(StorageConst.outStorageDir())
                .fileName(EncryptionUtil.MD5Encode(url + System.currentTimeMillis()) + ".mp3")
                .register(listener)
                .start()
    }


    fun downApk(context: Context,url: String, tag: String, listener: DownloadListener)
    {
        YTLogger.d("apk下载地址：" + url)
        OkDownload.request<Any>(tag, OkGo.get(url)) // 这里设置为GET请求
                .priority(10)
                .save() // 这里设置一定要调用
                .folder(StorageConst.apkDownloadDir(context))
                .fileName(EncryptionUtil.MD5Encode(url + System.currentTimeMillis()) + ".apk")
                .register(listener)
                .start()
    }

    // Builds a name from the MD5 of the URL alone, with no timestamp, so one URL always maps to
    // one name; returns null when the hash is null or blank.
    private fun getFileName(url: String, sourceType: FileType): String?
    {
        /**
         * 获取文件名
         */
        var fileName = EncryptionUtil.MD5Encode(url)
        if (fileName == null || fileName.isBlank())
        {
            return null
        } else
        {
            if ("1".equals(sourceType))
            {
                fileName = "$fileName.svga"
            } else if ("2".equals(sourceType))
            {
                fileName = "$fileName.mp4"
            } else if ("3".equals(sourceType))
            {
                fileName = "$fileName.gif"
            } else if ("4".equals(sourceType))
            {
                fileName = "$fileName.png"
            } else if ("5".equals(sourceType))
            {
                fileName = "$fileName.jpg"
            } else if ("6".equals(sourceType))
            {
                fileName = "$fileName.png"
            } else if ("7".equals(sourceType))
            {
                fileName = "$fileName.mp4"
            } else if ("8".equals(sourceType))
            {
                fileName = "$fileName.zip"
            } else if ("9".equals(sourceType))
            {
                fileName = "$fileName.apk"
            }
        }
        return fileName
    }
}

/*
 * Groups file helpers: reading files to bytes, summing and deleting directory trees, and saving
 * decoded Base64 audio under the chat robot directory. Bitmaps are saved as JPEG under the public
 * Downloads/evrobex folder and handed to the media scanner. Other helpers read assets, resolve
 * content URIs to paths, parse extensions and read video length. Deletion runs through
 * deleteFolder, which recurses through its path overload and hands regular files to deleteFile.
 * Most helpers catch failures and return null, "", false or 0; getVideoDuration lets them
 * propagate.
 */
package com.evrobex.avatar.util

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter

object FileUtil {
    /**
     * Reads the file in 1024-byte chunks into a growing buffer; any read failure inside the try
     * prints the stack trace and returns null.
     */
    fun getBytesByFile(pathStr: String?): ByteArray? {
        val file = File(pathStr)
        try {
            val fis = FileInputStream(file)
            val bos = ByteArrayOutputStream(1024)
            val b = ByteArray(1024)
            var n: Int
            // read returns -1 at end of file; otherwise only the n bytes it filled are copied.
            while (fis.read(b).also { n = it } != -1) {
                bos.write(b, 0, n)
            }
            fis.close()
            val data = bos.toByteArray()
            bos.close()
            return data
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Sums file lengths recursively; a folder holding a 100-byte file and a subfolder with a
     * 50-byte file gives 150. listFiles returns null for a plain file or an unreadable folder, and
     * the exception that follows is caught, so that level adds 0.
     */
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            file.listFiles().let {
                for (i in it.indices) {
                    size += if (it[i].isDirectory) {
                        getFolderSize(it[i])
                    } else {
                        it[i].length()
                    }
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    fun deleteFolder(filePath: String?): Boolean {
        return deleteFolder(getFileByPath(filePath))
    }

    //删除指定文件夹下所有文件
//param path 文件夹完整绝对路径
    fun deleteFolder(file: File?): Boolean {
        try {
            // A null or missing target counts as a failed delete.
            if (file == null || !file.exists()) return false
            val result: Boolean
            // Children go first because File.delete cannot remove a non-empty directory; the
            // result is only whether the directory itself was removed, and child results are
            // ignored.
            result = if (file.isDirectory()) {

                val files = file.listFiles()
                if (files != null) {
                    for (file in files) {
                        deleteFolder(file.path)
                    }
                }
                file.delete()
            } else {
                val deleted = deleteFile(file)
                YTLogger.d(deleted.toString() + "---" + file.path)
                deleted
            }
            return result
        } catch (e: Exception) {
            YTLogger.d("catch---" + e.message)
        }
        return false
    }

    /**
     * 删除文件
     *
     * @param filePath 文件路径
     * @return `true`: 删除成功<br></br>`false`: 删除失败
     */
    fun deleteFile(filePath: String?): Boolean {
        return deleteFile(getFileByPath(filePath))
    }

    fun getFileByPath(filePath: String?): File? {
        return if (filePath != null) File(filePath) else null
    }

    /**
     * 删除文件
     *
     * @param file 文件
     * @return `true`: 删除成功<br></br>`false`: 删除失败
     */
    fun deleteFile(file: File?): Boolean {
        // Null, missing and directory targets all return false; directories belong to
        // deleteFolder.
        return if (file != null && file.exists() && !file.isDirectory) {
            // The file is made writable before it is deleted.
            file.setWritable(true) // 防止删除遇到问题
            file.delete()
        } else false
    }

    fun exists(context: Context, fileName: String?): Boolean {
        // The name is resolved inside the app's private files directory.
        val file = File(context.filesDir, fileName)
        return file.exists()
    }

    /**
     * Decodes Base64 audio into <chatRobot>/robot/ai_<time>_<wordNo>.mp3 and returns that path, or
     * "" on any failure. A wordNo of "7" ends the name in "_7.mp3", and a null wordNo puts "null"
     * in the name.
     */
    fun saveBase64ToMp3(context: Context, content: String, wordNo: String?): String {
        var path = ""
        try {
            var dir = StorageConst.chatRobot(context)
            val saveDir = File(dir)
            if (!saveDir.exists()) {
                // mkdir creates a single level, so the parent of the chatRobot path has to exist
                // already.
                saveDir.mkdir()
            }
            dir = "$dir/robot"
            val robotDir = File(dir)
            if (!robotDir.exists()) {
                robotDir.mkdir()
            }
            //Base64解码
            val bytes = Base64.decode(content, Base64.DEFAULT)
            val suffix = ".mp3"
            path =
                dir + "/ai_" + TimeUtils.getCurrentTimeInString(TimeUtils.SDF_1002) + "_" + wordNo + suffix
            YTLogger.d("path:$path")
            val audioFile = File(path)
            val fos = FileOutputStream(audioFile)
            fos.write(bytes)
            fos.close()
            return path
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Writes the bitmap as quality-100 JPEG. On success it shows a toast after one second when
     * isShowLog is set. The media scan is requested after the try block, whatever the outcome.
     */
    fun saveImageToGallery(context: Context, bmp: Bitmap, isShowLog: Boolean = false) {
        // 获取内置SD卡路径
        val storePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator + "evrobex" + File.separator
        YTLogger.d("storePath:$storePath")
        // 目标文件夹
        val appDir = File(storePath)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // 文件
        val fileName = "image_" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Posting to the main looper keeps the toast on the UI thread whatever thread called
            // this.
            Handler(Looper.getMainLooper()).postDelayed({
                if (isShowLog) ToastManager.getInstance().showBlackToast(context, "保存成功")
            }, 1000)
        } catch (e: IOException) {
            e.printStackTrace()
            if (isShowLog) ToastManager.getInstance().showBlackToast(context, "保存失败")
        } finally {
            // The loading dialog is hidden one second later on both success and failure.
            Handler(Looper.getMainLooper()).postDelayed({
                LoadingManager.getInstance().hideNormalLoading()
            }, 1000)
        }
        YTLogger.d("path:${file.path}")
        // The scan makes the new file visible to gallery apps; its callback only logs the path and
        // the assigned URI.
        MediaScannerConnection.scanFile(
            context,
            Array(1) { file.absolutePath },
            arrayOf("image/jpeg"),
            object : MediaScannerConnection.OnScanCompletedListener { //扫描结束回调
                override fun onScanCompleted(
                    path: String?,
                    uri: Uri?
                ) {
                    YTLogger.d("uri:$uri")
                    YTLogger.d("path:$path")
                }
            })
    }

    /**
     * Same steps as saveImageToGallery but with no toasts; it returns the target path even when
     * writing failed.
     */
    fun saveImageToAlbum(context: Context, bmp: Bitmap): String {
        // 获取内置SD卡路径
        val storePath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + File.separator + "evrobex" + File.separator
        YTLogger.d("storePath:$storePath")
        // 目标文件夹
        val appDir = File(storePath)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        // 文件
        val fileName = "image_" + System.currentTimeMillis() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // 设置位图的压缩格式，质量为100%，并将位图写入文件流中
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            Handler(Looper.getMainLooper()).postDelayed({}, 1000)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            Handler(Looper.getMainLooper()).postDelayed({
                LoadingManager.getInstance().hideNormalLoading()
            }, 1000)
        }
        YTLogger.d("path:${file.path}")
        MediaScannerConnection.scanFile(
            context,
            Array(1) { file.absolutePath },
            arrayOf("image/jpeg"),
            object : MediaScannerConnection.OnScanCompletedListener { //扫描结束回调
                override fun onScanCompleted(
                    path: String?,
                    uri: Uri?
                ) {
                    YTLogger.d("uri:$uri")
                    YTLogger.d("path:$path")
                }
            })
        return file.path
    }

    /**
     * 保存到文件
     */
    fun saveSrt(sentences: String, path: String) {
        try {
            // PrintWriter creates or truncates the file; a path that cannot be opened throws
            // FileNotFoundException, an IOException caught below.
            val writer = PrintWriter(path, "UTF-8")
            writer.println(sentences)
            writer.close()
        } catch (e: IOException) {
            println("出现错误：${e.message}")
        }
    }

    /**
     * Uses the legacy scan broadcast on a file URI instead of MediaScannerConnection.
     */
    fun notifySysUpdate(context: Context, path: String) {
        val f = File(path)
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(f)
        context.sendBroadcast(intent)
    }

    /**
     * 读取assets下的文件
     */
    fun getAssets(context: Context, filePath: String): String {
        // Lines are joined without separators because readLine strips them, so "a\nb" becomes
        // "ab"; a missing asset returns "".
        val sb = StringBuilder()
        try {
            val am = context.assets
            val br =
                BufferedReader(InputStreamReader(am.open(filePath)))
            br.use {
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
            return sb.toString()
        } catch (e: IOException) {
            YTLogger.e("$filePath 找不到")
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取文件真实地址
     * @param context 上下文
     * @param uri 文件地址
     */
    fun getPathFromUri(context: Context, uri: Uri): String? {
        var cursor: Cursor? = null
        try {
            // Asks the provider for the _data column, which holds a file path; a null cursor leads
            // to a null result.
            cursor = context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
            val columnIndex = cursor?.getColumnIndexOrThrow("_data") //deprecated
            cursor?.moveToFirst()
            // An empty cursor or a missing column throws; the catch swallows it, the cursor is
            // closed in finally, and null is returned.
            return if (columnIndex != null) cursor?.getString(columnIndex) else null
        } catch (e: Exception) {
            //do nothing
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * 通过文件路径获取文件后缀
     */
    fun getFileExtension(context: Context, filePath: String): String {
        val path = File(filePath).name
        val index = path.lastIndexOf(".")
        // Requiring index > 0 makes dot-leading names such as ".nomedia" return "". "a.tar.gz"
        // returns "gz".
        return if (index > 0) {
            path.substring(index + 1)
        } else ""
    }

    /**
     * 通过url获取文件后缀
     */
    fun getFileExtensionFromUrl(url: String): String {
        val index = url.lastIndexOf(".")
        if (index == -1) return ""
        val extension = url.substring(index + 1)
        val argsIndex = extension.indexOf("?")
        return if (argsIndex == -1) extension else extension.substring(0, argsIndex)
    }

    /**
     * 生成随机文件名
     */
    fun genRandomFileName(context: Context, filePath: String, prefix: String = "file_"): String {
        // The MD5 of the path plus the current milliseconds gives 32 hex characters after the
        // prefix; the same path in the same millisecond repeats the name.
        return prefix + EncryptionUtil.toMd5(filePath + System.currentTimeMillis())
    }

    /**
     * 获取文件后缀名
     */
    fun getTypeFromUri(context: Context, uri: Uri): String? {
        // Returns null when the URI has no file path; otherwise it returns the text after the last
        // dot of the full path.
        var path = getPathFromUri(context, uri) ?: return null
        val index = path.lastIndexOf(".")

        var type: String? = null
        if (index > 0) {
            try {
                type = path.substring(index + 1, path.length)
            } catch (e: Exception) {
                //do nothing
            }
        }
        return type
    }

    fun getTypeFromPath(path: String): String? {
        val index = path.lastIndexOf(".")
        var type: String? = null
        // A dot at index 0, or no dot at all, leaves the result null.
        if (index > 0) {
            try {
                type = path.substring(index + 1, path.length)
            } catch (e: Exception) {
                //do nothing
            }
        }
        return type
    }

    /**
     * 获取文件大小
     */
    fun getFileSizeFromPath(context: Context, path: String): Long {
        // File.length returns 0 for a missing file.
        return File(path).length()
    }

    /**
     * 获取视频时长
     */
    @Throws(IOException::class)
    fun getVideoDuration(videoPath: String): Long {
        // The result is the duration metadata in milliseconds; missing metadata gives 0.
        // Non-numeric metadata and a bad data source throw to the caller, and release always runs
        // in finally.
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(videoPath)
            val duration =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            return duration
        } finally {
            mmr.release()
        }
    }
}

/*
 * Serves WebView resource requests from unzipped game packages on local storage instead of the
 * network. initData registers games by gameUrl; getRes then maps a request URL under that game's
 * base path onto a file inside the directory named by the MD5 of the game's gameDownUrl, and
 * returns it as a WebResourceResponse. Each failed check returns null, so the WebView loads the
 * resource itself. The singleton's map is shared by all callers and is filled only through
 * initData.
 */
package com.ralrenex.common.webapp.helper

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.MimeTypeMap
import com.tencent.smtt.utils.Md5Utils
import com.ralrenex.common.constants.FileConstant
import com.ralrenex.common.model.GameInfoItem
import com.ralrenex.common.util.ZZL
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * 缓存管理
 *
 * @Package com.ralrenex.common.webapp.helper
 */
class ResourceCacheManager private constructor() {

    companion object {
        val INSTANCE by lazy { ResourceCacheManager() }
    }

    private var isOpenLog = false

    /**
     * Keyed by gameUrl; getRes looks up the page's baseUrl exactly, and a later item with the same
     * gameUrl replaces the earlier one.
     */
    private val urlMap: HashMap<String, GameInfoItem> by lazy {
        HashMap<String, GameInfoItem>()
    }
    /**
     * Suffixes of last path segments that getRes never serves locally.
     */
    private val interceptList: MutableList<String> by lazy {
        mutableListOf<String>()
    }

    fun initData(datas: MutableList<GameInfoItem>) {
        datas.forEach {
            if (it.gameUrl != null) {
                urlMap[it.gameUrl!!] = it
            }
        }
    }

    fun getRes(context: Context, baseUrl: String?, resUrl: String?): WebResourceResponse? {
        if (baseUrl == null || resUrl == null) {
            return null
        }
        val lastPathSegment = getLastSagment(resUrl)
        Handler(Looper.getMainLooper()).postDelayed({
            ZZL.d(isOpenLog, "getLastSagment(resUrl)：$lastPathSegment")
        }, 0)
        if (lastPathSegment == null) {
            return null
        }
        if (!canPass(lastPathSegment)) {
            return null
        }
        val realBaseUrl = getRealBaseUrl(baseUrl) ?: return null
        val taskUrl = urlMap.get(baseUrl)?.gameDownUrl ?: return null
        if (!resUrl.contains(realBaseUrl)) {
            return null
        }
        val md5FilePath = FileConstant.gameUpZipDir(context) + File.separator + Md5Utils.getMD5(taskUrl)
        // The root is the first entry listed in the md5 directory, so that directory is expected
        // to hold a single unzipped folder. If the directory is missing or empty, the WebView
        // fetches the resource itself.
        val rootName = File(md5FilePath).list()?.firstOrNull() ?: return null
        val rootPath = FileConstant.gameUpZipDir(context) + File.separator + Md5Utils.getMD5(taskUrl) + File.separator + rootName
        var realDir = resUrl.replace(realBaseUrl, rootPath)
        if (realDir.contains("?")) {
            realDir = realDir.substring(0, realDir.indexOf("?"))
        }
        // Compares canonical paths, so a URL with ../ segments cannot resolve to a file outside
        // the unzipped root.
        if (!isInsideDir(rootPath, realDir)) {
            return null
        }
        if (!File(realDir).exists()) {
            return null
        }
        Handler(Looper.getMainLooper()).postDelayed({
            ZZL.d(isOpenLog, "realDir" + realDir)
            ZZL.d(isOpenLog, "getLastSagment(resUrl)：$lastPathSegment")
            ZZL.d(isOpenLog, "resUrl：$resUrl")
        }, 0)
        val fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(resUrl)
        // Only css and js get their own types; every other extension, images included, is labelled
        // text/html, and the response is built with an empty encoding.
        val mime = when {
            "css".equals(fileExtensionFromUrl) -> {
                "text/css"
            }
            "js".equals(fileExtensionFromUrl) -> {
                "application/x-javascript"
            }
            else -> {
                "text/html"
            }
        }
        ZZL.d(isOpenLog, "mime：$mime")
        return WebResourceResponse(mime, "", FileInputStream(realDir))
    }

    /**
     * The separator after dir stops a sibling such as root2 from matching root; an IOException
     * counts as outside.
     */
    private fun isInsideDir(dirPath: String, filePath: String): Boolean {
        return try {
            val dir = File(dirPath).canonicalPath
            val file = File(filePath).canonicalPath
            file.startsWith(dir + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    private fun canPass(lastPathSegment: String): Boolean {
        interceptList.forEach {
            if (lastPathSegment.endsWith(it)) {
                return false
            }
        }
        return true
    }

    private fun getRealBaseUrl(baseUrl: String?): String? {
        if (baseUrl == null) {
            return null
        }
        val uri = Uri.parse(baseUrl)
        val lastSagment = File.separator + uri.lastPathSegment ?: return null
        return baseUrl.replace(lastSagment, "")
    }


    private fun getLastSagment(baseUrl: String?): String? {
        if (baseUrl == null) {
            return null
        }
        return Uri.parse(baseUrl).lastPathSegment
    }
}

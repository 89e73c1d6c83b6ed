/*
 * Runs a step-by-step flow that publishes a set of images to Douyin. It checks that a client app
 * is installed, asks for storage permission, downloads every image of an AdplanAssetBean, requests
 * a share id from the server, then passes the images' content URIs to DouyinManager. Progress
 * lives in mCurrStep: each step sets the next status and calls nextLocalStep, which picks the
 * handler from the status's step number. All steps share the context, asset, downloaded paths and
 * share id held in fields, so doLocalTask must set them first. A failed step shows a message and
 * stops without moving on.
 */
package com.evrobex.avatar.util.manager.task.v2

import android.Manifest
import android.app.Activity
import android.content.Context
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.iteractor.avatar.task.TaskDyShareIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.MediaUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.MediaScannerWrapper
import com.evrobex.avatar.util.manager.UserManager
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * 抖音图片发布
 */
class TaskDyImagePubManager {

    /**
     * Filled by taskDyShareId on success and passed to pubImage in uploadToDy.
     */
    private var mShareId = ""
    /**
     * Set by doLocalTask and read by every step; uploadToDy casts it to Activity, so a caller
     * passes an Activity.
     */
    private lateinit var mContext: Context
    /**
     * Local paths of the images downloaded in the current run, cleared at the start of
     * downloadFile and read by uploadToDy.
     */
    private val mFileList: MutableList<String> by lazy { mutableListOf<String>() }

    //当前执行的步骤
    private var mCurrStep: TaskOpStatus = TaskOpStatus.INIT
    /**
     * Asset being published, which supplies the images, platform, iAuId, mountInfo and title.
     */
    private var mAdplanAssetBean: AdplanAssetBean? = null

    // 本地任务
    private val mChannelList: MutableList<BindChannelsItem> by lazy { mutableListOf<BindChannelsItem>() }


    /*
     * 本地任务具体执行流程
     */
    fun doLocalTask(context: Context, adplanAssetBean: AdplanAssetBean?) {
        mAdplanAssetBean = adplanAssetBean
        mChannelList.clear()
        mContext = context
        // Resetting to INIT makes a repeated call on the shared instance start again from the
        // install check.
        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }

    /**
     * 继续下一步操作
     */
    private fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->${mCurrStep.step}")
        // The first threshold that is at least the current step wins, so every status up to a
        // threshold falls to the same handler. A status above UPLOADING matches no branch and ends
        // the flow.
        if (mCurrStep.step <= TaskOpStatus.CHECK_APP_INSTALL.step) {
            //是否安装抖音
            checkedAppInstall()
        } else if (mCurrStep.step <= TaskOpStatus.CHECK_PX.step) {
            //请求动态权限
            checkPx()
        } else if (mCurrStep.step <= TaskOpStatus.DOWN_FILE.step) {
            // 开始执行本地任务，下载图片文件
            downloadFile()
        } else if (mCurrStep.step <= TaskOpStatus.LOAD_SHAREID.step) {
            //请求抖音shareId
            taskDyShareId()
        } else if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            //发布图片
            uploadToDy()
        }
    }

    private fun checkedAppInstall() {
        YTLogger.d("checkedAppInstall--->")
        // Any one of the three package names is enough to move on to the permission check;
        // otherwise the message below is shown and the flow stops.
        if (SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme")
            || SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme.lite")
            || SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.live")
        ) {
            mCurrStep = TaskOpStatus.CHECK_PX
            nextLocalStep()
        } else {
            //未安装抖音app
            T.showMessage("请先按抖音app或抖音极速版再试")
        }
    }


    private fun checkPx() {
        XxPxManager.getInstance().requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                // Only a full grant advances; if any permission is denied the callback does
                // nothing, and no loading dialog is shown.
                override fun onGranted(grantedList: List<String>, deniedList: List<String>, isAllGranted: Boolean) {
                    if (isAllGranted) {
                        // This dialog stays open until a failure path or uploadToDy hides it.
                        LoadingManager.getInstance().showTaskLoading(mContext, "${mAdplanAssetBean?.platform}")
                        mCurrStep = TaskOpStatus.DOWN_FILE
                        nextLocalStep()
                    }
                }
            })
    }


    /**
     * 下载图片
     */
    private fun downloadFile() {
        mFileList.clear()
        val images = mAdplanAssetBean?.images
        if (images.isNullOrEmpty()) {
            BuglyLogger.e("图片资源不能为空")
            T.showMessage("资源下载失败")
            LoadingManager.getInstance().hideTaskLoading()
            return
        }
        // These counters are shared by all download callbacks, and the step finishes when
        // successes plus failures reach the image count, in whichever callback lands last.
        val size = images.size
        var succCount = 0
        var failCount = 0
        for (url in images) {
            val downloadUrl = "${url}?a=1"
            // Adding the current time to the hash gives a new file name on each run, even for the
            // same URL.
            val saveFileName = EncryptionUtil.MD5Encode(downloadUrl + "${System.currentTimeMillis()}")
            DownloadUtil.downFile(mContext, downloadUrl, "$saveFileName", object : DownloadListener("$saveFileName") {

                override fun onStart(progress: Progress) {
                }

                override fun onProgress(progress: Progress?) {
                    if (progress != null) {
                        var totalSize = progress.totalSize
                        if (totalSize <= 0) {
                            totalSize = 1
                        }
                        // Per-file percentage, where a missing or zero total becomes 1 so the
                        // division cannot fail; for example, 512 of 2048 bytes gives 25.
                        val percent = (progress.currentSize * 100 / totalSize).toInt()
                        LoadingManager.getInstance().updateTaskLoading(percent)
                    }
                }

                override fun onError(progress: Progress?) {
                    failCount++
                    if (size >= 0) {
                        // Overall progress is counted in finished files; for example, 2 successes
                        // and 1 failure out of 4 gives 75.
                        val percent = (succCount + failCount) * 100 / size
                        LoadingManager.getInstance().updateTaskLoading(percent)
                    }
                    if (size == (succCount + failCount)) {
                        // Publishing goes ahead if at least one image downloaded; only when every
                        // download failed does the flow stop with a message.
                        if (succCount > 0) {
                            mCurrStep = TaskOpStatus.LOAD_SHAREID
                            nextLocalStep()
                        } else {
                            T.showMessage("资源下载失败")
                            LoadingManager.getInstance().hideTaskLoading()
                        }
                    }
                }

                override fun onFinish(t: File?, progress: Progress?) {
                    // An empty path is recorded when the callback gives no file.
                    succCount++
                    mFileList.add(t?.path ?: "")
                    //下载结束-把下载好的图片添加到系统相册
                    scanAlbum(url, t?.path ?: "")
                    if (size == (succCount + failCount)) {
                        if (succCount > 0) {
                            mCurrStep = TaskOpStatus.LOAD_SHAREID
                            nextLocalStep()
                        } else {
                            T.showMessage("资源下载失败")
                            LoadingManager.getInstance().hideTaskLoading()
                        }
                    }
                }

                override fun onRemove(progress: Progress?) {
                }
            })
        }
    }

    /**
     * 保存到相册
     */
    private fun scanAlbum(downloadUrl: String, path: String) {
        val fileExtensionFromUrl = FileUtil.getFileExtensionFromUrl(downloadUrl)
        // Only jpg, jpeg and png get a MIME type, and any other extension passes an empty string
        // to the scanner.
        var mimeType: String = when (fileExtensionFromUrl) {
            "jpg" -> {
                "image/jpeg"
            }
            "jpeg" -> {
                "image/jpeg"
            }
            "png" -> {
                "image/png"
            }
            else -> {
                ""
            }
        }
        val mediaScannerWrapper = MediaScannerWrapper(mContext, path, mimeType)
        mediaScannerWrapper.scan()
    }


    /**
     * 请求分配一个shareId
     */
    private fun taskDyShareId() {
        val map = hashMapOf<String, Any>()
        // The server expects auId, built from iAuId through NumberUtil.toLongSafeDefalutZero.
        map["auId"] = NumberUtil.toLongSafeDefalutZero(mAdplanAssetBean?.iAuId)
        TaskDyShareIteractor().conn(
            mContext,
            map,
            object : NetAction<TaskDyShareBean?>() {
                override fun succ(data: TaskDyShareBean?) {
                    // The share id is stored as text, and this success path is the only way to
                    // reach the upload step.
                    mShareId = data?.shareId.toString()
                    mCurrStep = TaskOpStatus.UPLOADING
                    nextLocalStep()
                }

                override fun fail(code: Int, message: String) {
                    //清除缓存的openId
                    SpUtils.setParam(
                        SpUtils.FILE_NAME_APP,
                        mContext,
                        "openId_${mAdplanAssetBean?.platform}_${UserManager.getInstance().uid}",
                        ""
                    )
                    T.showMessage(message)
                    LoadingManager.getInstance().hideTaskLoading()
                }
            })
    }

    /**
     * 本地上传抖音
     */
    private fun uploadToDy() {
        YTLogger.d("上传抖音---")
        val list = mutableListOf<String>()
        // Each downloaded path becomes a content URI string, the form handed to pubImage.
        for (s in mFileList) {
            list.add(MediaUtil.getImageContentUri(mContext, s).toString())
        }
        try {
            //隐藏加载框
            LoadingManager.getInstance().hideTaskLoading()
            var musicid = ""
            try {
                // Takes the id of the first mountInfo entry. A null list or an empty list throws,
                // the exception is swallowed, and musicid stays empty.
                musicid = "${mAdplanAssetBean?.mountInfo?.data!![0].id}"
            } catch (e: Exception) {
            }
            val mType = mAdplanAssetBean?.mountInfo?.type ?: ""
            // The music id is passed only when the mount type is "1" and an id was found;
            // otherwise the images are published with the title alone.
            if (mType == "1" && musicid != "") {
                DouyinManager.getInstance().pubImage(
                    mContext as Activity, list, mShareId, "${mAdplanAssetBean?.title ?: ""}", musicid
                )
            } else {
                DouyinManager.getInstance().pubImage(mContext as Activity, list, mShareId, "${mAdplanAssetBean?.title ?: ""}")
            }
        } catch (e: Exception) {
            // Exceptions from publishing, including a failed Activity cast, are only logged, so
            // the user sees nothing.
            YTLogger.d("" + e.message)
            YTLogger.d("" + e.stackTraceToString())
        }
    }


    private fun checkDwonEnd() {
    }


    companion object {
        /**
         * Singleton created lazily and synchronized, so concurrent first calls share one instance.
         * The getter gets a new JVM name so it does not clash with getInstance.
         */
        @get:JvmName("instanceValue") val instance: TaskDyImagePubManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { TaskDyImagePubManager() }
        fun getInstance() = instance
    }
}

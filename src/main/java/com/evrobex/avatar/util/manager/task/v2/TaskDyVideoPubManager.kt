/*
 * Publishes an ad asset's video through the Douyin SDK as a chain of steps: check that one of the
 * listed apps is installed, request storage permission, download the video, fetch a share id from
 * the server, then pass the video's content URI to DouyinManager. nextLocalStep picks the step
 * from mCurrStep, and each step's callback sets the next status and calls back in, so any failed
 * step simply ends the chain. The singleton keeps per-run state (context, asset, file path, share
 * id) that later steps read, so every run must start with doLocalTask, and runs that overlap share
 * that state.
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
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.task.TaskDyShareIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.MediaUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.MediaScannerWrapper
import com.evrobex.avatar.util.manager.UserManager
import java.io.File
import java.util.HashMap

/**
 * The constructor is private, so every caller goes through instance and shares the step state
 * below.
 */
class TaskDyVideoPubManager private constructor() {
    /**
     * Set when the download finishes and read by uploadToDy to look up the video's content URI.
     */
    private var mFilePath = ""
    private var mAdplanAssetBean: AdplanAssetBean? = null
    /**
     * Filled from the server response in taskDyShareId and passed to both Douyin publish calls.
     */
    private var mShareId = ""
    /**
     * Assigned in doLocalTask and cast to Activity in uploadToDy, so publishing needs an Activity
     * context.
     */
    private lateinit var mContext: Context
    private var mCurrStep = TaskOpStatus.INIT
    private val mChannelList: MutableList<BindChannelsItem> by lazy {
        mutableListOf()
    }

    companion object {
        val instance: TaskDyVideoPubManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TaskDyVideoPubManager()
        }
    }

    fun doLocalTask(context: Context, adplanAssetBean: AdplanAssetBean?) {
        mAdplanAssetBean = adplanAssetBean
        mChannelList.clear()
        mContext = context

        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }


    // Runs the step matching mCurrStep; each step advances mCurrStep and calls back in here
    private fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->${mCurrStep.step}")
        // The checks run in order with <=, so the first branch whose step is at or above the
        // current one runs; a status above UPLOADING matches none and nothing happens.
        if (mCurrStep.step <= TaskOpStatus.CHECK_APP_INSTALL.step) {
            checkedAppInstall()
            return
        }

        if (mCurrStep.step <= TaskOpStatus.CHECK_PX.step) {
            checkPx()
            return
        }

        if (mCurrStep.step <= TaskOpStatus.DOWN_FILE.step) {
            downloadFile()
            return
        }

        if (mCurrStep.step <= TaskOpStatus.LOAD_SHAREID.step) {
            taskDyShareId()
            return
        }

        if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            uploadToDy()
        }
    }

    private fun checkedAppInstall() {
        YTLogger.d("checkedAppInstall--->")
        // Any one of the three packages is enough; if none is present, a toast is shown and the
        // chain stops here.
        if (SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme") ||
                SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme.lite") ||
                SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.live")
        ) {
            mCurrStep = TaskOpStatus.CHECK_PX
            nextLocalStep()
        } else {
            T.showMessage("请先按抖音app或抖音极速版再试")
        }
    }

    private fun checkPx() {
        val needPermissions = mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        XxPxManager.instance.requestPx(
                mContext,
                needPermissions,
                object : OnFastPermissionListener() {
                    override fun onGranted(
                            grantedList: MutableList<String>,
                            deniedList: MutableList<String>,
                            isAllGranted: Boolean
                    ) {
                        // If any permission is denied, nothing happens: the chain stops and no
                        // loading dialog appears.
                        if (isAllGranted) {
                            // This loading dialog is updated by download progress and hidden on
                            // download error, on share-id failure, or just before upload.
                            LoadingManager.instance.showTaskLoading(
                                    mContext,
                                    mAdplanAssetBean?.platform.toString() + ""
                            )
                            mCurrStep = TaskOpStatus.DOWN_FILE
                            nextLocalStep()
                        }
                    }
                }
        )
    }

    private fun downloadFile() {
        val videoUrl = mAdplanAssetBean?.video + "?a=1"
        // Download tag, unique per attempt
        val tag = EncryptionUtil.MD5Encode(videoUrl + System.currentTimeMillis()).toString()
        DownloadUtil.downMp4(
                mContext,
                videoUrl,
                tag,
                object : DownloadListener(tag) {
                    override fun onStart(progress: Progress) {
                        YTLogger.d("progress---" + GsonUtil.getGson().toJson(progress))
                    }

                    override fun onProgress(progress: Progress?) {
                        progress?.let {
                            // A total size of zero or less becomes 1 to avoid dividing by zero;
                            // multiplying before dividing keeps the integer result, e.g. 3000000
                            // of 12000000 bytes gives 25.
                            val tSize = if (it.totalSize > 0) it.totalSize else 1L
                            val rPer = it.currentSize
                            val per: Int = (rPer * 100 / tSize).toInt()
                            LoadingManager.instance.updateTaskLoading(per)
                        }
                    }

                    // The chain does not advance on error; the user only sees the dialog close.
                    override fun onError(progress: Progress) {
                        YTLogger.d(
                                "onError---progress---" + GsonUtil.getGson().toJson(progress)
                        )
                        LoadingManager.instance.hideTaskLoading()
                    }

                    override fun onFinish(t: File?, progress: Progress) {
                        mFilePath = t?.path.toString()

                        // The file goes to the media scanner before the upload step looks up its
                        // content URI.
                        val scanner = MediaScannerWrapper(
                                mContext,
                                t?.path.toString(),
                                "video/mp4"
                        )
                        scanner.scan()
                        mCurrStep = TaskOpStatus.LOAD_SHAREID
                        nextLocalStep()
                    }

                    override fun onRemove(progress: Progress) {
                    }
                }
        )
    }

    private fun taskDyShareId() {
        val map = HashMap<String, Any>()
        map["auId"] = NumberUtil.toLongSafeDefalutZero(mAdplanAssetBean?.iAuId)

        val adplanShareIteractor = TaskDyShareIteractor()
        adplanShareIteractor.conn(
                mContext,
                map,
                object : NetAction<TaskDyShareBean>() {
                    override fun succ(data: TaskDyShareBean?) {
                        mShareId = data?.shareId.toString()

                        mCurrStep = TaskOpStatus.UPLOADING
                        nextLocalStep()
                    }

                    override fun fail(code: Int, message: String) {
                        // On failure, the preference keyed by "openId_", platform and uid is
                        // overwritten with an empty string; the dialog closes, the server message
                        // is shown, and the chain stops.
                        SpUtils.setParam(
                                SpUtils.FILE_NAME_APP,
                                mContext,
                                "openId_" + mAdplanAssetBean?.platform + "_${UserManager.instance.uid}",
                                ""
                        )

                        LoadingManager.instance.hideTaskLoading()
                        T.showMessage(message)
                    }
                }
        )
    }

    private fun uploadToDy() {
        YTLogger.d("上传抖音---")
        val uri = MediaUtil.getVideoContentUri(mContext, mFilePath)
        val uriPath = uri.toString()
        try {
            // The dialog is hidden before the hand-off, so it also stays hidden if publishing
            // throws.
            LoadingManager.instance.hideTaskLoading()
            var poiId = ""
            // A missing mountInfo, null data or empty list throws here; the exception is
            // swallowed, so poiId stays empty and the plain publish path is taken.
            try {
                poiId = mAdplanAssetBean?.mountInfo?.data!!.get(0).id.toString()
            } catch (e: Exception) {
            }
            val taskType = mAdplanAssetBean?.mountInfo?.type
            // The POI variant is used only when the mount type is "1" and a POI id was found; both
            // paths pass the same URI and share id, and an empty title if none is set.
            if (taskType == "1" && poiId != "") {
                DouyinManager.instance.pubContianPoi(
                        mContext as Activity, uriPath, mShareId,  mAdplanAssetBean?.title ?: "", poiId
                )
            } else {
                DouyinManager.instance.pubVideo(
                        mContext as Activity, uriPath, mShareId,  mAdplanAssetBean?.title ?: ""
                )
            }
        } catch (e: Exception) {
            // This also catches the cast failure when mContext is not an Activity; it is only
            // logged, and the user gets no message.
            YTLogger.d("${e.message}")
            YTLogger.d("${e.stackTraceToString()}")
        }
    }
}

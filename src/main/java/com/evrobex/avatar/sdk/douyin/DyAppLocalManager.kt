/*
 * Runs a local publishing task as a chain of steps: doLocalTask resets state and calls
 * nextLocalStep, which picks one handler from mCurrStep. Each handler advances mCurrStep and calls
 * nextLocalStep again, either directly or from an asynchronous callback. In order, the chain
 * checks that one of three apps is installed, requests write-storage permission, downloads the
 * task video while updating a loading view, fetches a share id, then hands a content URI to
 * DouyinManager. The single instance keeps the context, task bean, file path and share id between
 * steps, so a new doLocalTask call replaces them.
 */
package com.evrobex.avatar.sdk.douyin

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
import com.evrobex.avatar.model.bean.AdpDetailBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.sdk.achen.logger.YTLogger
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

class DyAppLocalManager private constructor() {
    private var mAdpDetailBean: AdpDetailBean? = null
    private val mChannelList: MutableList<BindChannelsItem> by lazy {
        arrayListOf()
    }

    /**
     * Set by doLocalTask before the first step runs, and every handler reads it, so no step may
     * run before doLocalTask.
     */
    private lateinit var mContext: Context

    fun doLocalTask(context: Context, adpDetailBean: AdpDetailBean?) {
        this.mAdpDetailBean = adpDetailBean
        YTLogger.d("taskVideoUrl---" + this.mAdpDetailBean?.taskVideoUrl)
        mChannelList.clear()
        mContext = context
        // Resetting the step means a repeated call restarts from the install check, even if an
        // earlier run stopped partway.
        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }

    private var mCurrStep = TaskOpStatus.INIT
    private var mFilePath: String = ""
    private var mShareId = ""

    /**
     * The first <= test that holds picks the handler, so the statuses' step numbers must rise in
     * the order tested here; a status above UPLOADING runs nothing.
     */
    private fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->" + mCurrStep.step)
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
        // Passes if any one of the three packages is installed; only when all three are missing
        // does it show a message and return, leaving mCurrStep unchanged and ending the chain.
        if (!SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme")) {
            if (!SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme.lite")) {
                if (!SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.live")) {
                    T.showMessage("请先按抖音app或抖音极速版再试")
                    return
                }
            }
        }
        mCurrStep = TaskOpStatus.CHECK_PX
        nextLocalStep()
    }

    private fun checkPx() {
        XxPxManager.instance.requestPx(
            mContext,
            mutableListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    // Only full approval shows the loading view and moves on to the download;
                    // otherwise the callback does nothing and the task stops with no message.
                    if (isAllGranted) {
                        LoadingManager.instance.showTaskLoading(
                            mContext,
                            "${mAdpDetailBean?.platform}"
                        )
                        mCurrStep = TaskOpStatus.DOWN_FILE
                        nextLocalStep()
                    }
                }
            })
    }

    /**
     * 下载文件
     */
    private fun downloadFile() {
        val url = mAdpDetailBean?.taskVideoUrl + "?a=1"
        // Hashing the URL together with the current time gives each run a new file name, so a
        // repeated task never reuses an earlier download.
        val fileName =
            EncryptionUtil.MD5Encode(url + System.currentTimeMillis()).toString()

        DownloadUtil.downMp4(mContext, url, fileName, object : DownloadListener(fileName) {

            override fun onStart(progress: Progress?) {
                YTLogger.d("progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onProgress(progress: Progress?) {
                progress?.apply {
                    var totalSize = this.totalSize
                    if (totalSize <= 0) {
                        totalSize = 1
                    }
                    // For example, 25 of 200 bytes gives 100*25/200 = 12 under integer division;
                    // forcing a non-positive total to 1 avoids dividing by zero.
                    var percent = (100 * this.currentSize / totalSize).toInt()
                    LoadingManager.instance.updateTaskLoading(percent)
                }
            }

            // Hides the loading view without advancing mCurrStep, so a failed download ends the
            // chain.
            override fun onError(progress: Progress?) {
                YTLogger.d("onError---progress---" + GsonUtil.gson.toJson(progress))
                LoadingManager.instance.hideTaskLoading()
            }

            override fun onFinish(t: File?, progress: Progress?) {
                // The path is kept for uploadToDy, which turns it into a content URI.
                mFilePath = "${t?.path}"
                //更新媒体库
                MediaScannerWrapper(
                    mContext,
                    "${t?.path}",
                    "video/mp4"
                ).scan()
                mCurrStep = TaskOpStatus.LOAD_SHAREID
                nextLocalStep()
            }

            override fun onRemove(progress: Progress?) {
            }

        })
    }

    /**
     * 抖音 找shareId
     */
    private fun taskDyShareId() {
        val param = HashMap<String, Any>()
        // adId is sent as a Long, converted by NumberUtil.
        param["adId"] = NumberUtil.toLongSafeDefalutZero(mAdpDetailBean?.adId)
        val taskDyShareIteractor = TaskDyShareIteractor()
        taskDyShareIteractor.conn(
            mContext, param,
            object : NetAction<TaskDyShareBean>() {

                override fun succ(data: TaskDyShareBean?) {
                    // The share id is kept for the publish call in the final step.
                    mShareId = "${data?.shareId}"
                    mCurrStep = TaskOpStatus.UPLOADING
                    nextLocalStep()
                }

                // Clears the stored value under openId_<platform>_<uid>, hides the loading view,
                // and the chain stops at this step.
                override fun fail(code: Int, message: String) {
                    LoadingManager.instance.hideTaskLoading()
                    SpUtils.setParam(
                        SpUtils.FILE_NAME_APP,
                        mContext, "openId_${mAdpDetailBean?.platform}" + '_' + UserManager.instance.uid, ""
                    )
                    T.showMessage(message)
                }
            },
        )
    }

    private fun uploadToDy() {
        YTLogger.d("上传抖音---")
        val videoUrl =
            MediaUtil.getVideoContentUri(mContext, mFilePath).toString()
        try {
            // This is the last step, so the loading view is hidden before the publish screen
            // opens.
            LoadingManager.instance.hideTaskLoading()

            var poitag = "";
            // Any exception here, such as a null mount list or an empty one, leaves poitag empty
            // and so selects the plain publish call.
            try {
                poitag = "${mAdpDetailBean?.mountInfo?.data!![0].id}"
            } catch (e: Exception) {
            }

            val adpDetailBean = mAdpDetailBean
            // A mount type of "1" with a first mount id of, say, 42 calls pubVideoPoi with "42";
            // any other type, or an empty tag, calls pubVideo.
            if (adpDetailBean?.mountInfo?.type == "1" && poitag != "") {
                DouyinManager.instance.pubVideoPoi(
                    mContext as Activity, videoUrl, mShareId, "${mAdpDetailBean?.adTitle}",
                    poitag
                )
            } else {
                DouyinManager.instance.pubVideo(
                    mContext as Activity, videoUrl, mShareId, "${mAdpDetailBean?.adTitle}"
                )
            }
        } catch (e: java.lang.Exception) {
            // Exceptions from publishing are only logged, and mCurrStep stays at UPLOADING.
            YTLogger.d("${e.message}")
            YTLogger.d(e.stackTraceToString())
        }
    }

    companion object {
        /**
         * The lazy holder is private and renamed for the JVM, so callers reach the one
         * synchronized, lazily created instance only through getInstance.
         */
        @get:JvmName("instanceValue") private val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DyAppLocalManager() }
        fun getInstance() = instance
    }
}

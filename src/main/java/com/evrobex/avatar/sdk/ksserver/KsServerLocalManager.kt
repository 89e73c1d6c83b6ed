/*
 * Runs one Kuaishou publishing task as a step machine held in this singleton's fields. doLocalTask
 * stores the task and context, resets mCurrStep and calls nextLocalStep, which picks a handler
 * from the step's numeric range. Each handler sets a later status on success and re-enters
 * nextLocalStep, so control passes through the install check, account binding, storage permission,
 * two parallel downloads, Kuaishou start_upload, file upload, publish and the report to the app
 * server. Failures from the downloads onward jump to END_REFESH, where endRefresh hides the
 * loading dialog and clears every field, while earlier failures only show a message and leave the
 * step where it was. init must run first, because the Kuaishou login callback it registers is the
 * only way back into the flow after a login.
 */
package com.evrobex.avatar.sdk.ksserver

import android.app.Activity
import android.content.Context

import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.common.util.NumberUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.http.helper.FaskCallback
import com.evrobex.avatar.http.helper.OnNetAction
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.http.util.OkHttpUtil
import com.evrobex.avatar.iteractor.avatar.task.TaskChannelBindIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskKsAuthIteractor
import com.evrobex.avatar.iteractor.avatar.task.TaskKsPublishIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.TaskChannelBindBean
import com.evrobex.avatar.model.bean.TaskInfoBean
import com.evrobex.avatar.model.bean.TaskThirdAuthBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.model.po.ChannelBindPo
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.ks.KuaiManager
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.OnThirdPlatLoginListener
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager

import java.io.File

import org.json.JSONObject

/**
 * 快手本地任务管理器
 */
class KsServerLocalManager private constructor() {
    companion object {
        /**
         * SYNCHRONIZED lazy means the private constructor runs once, even if several threads read
         * instance first at the same time.
         */
        val instance: KsServerLocalManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KsServerLocalManager()
        }
    }

    private var mTaskInfoBean: TaskInfoBean? = null
    /**
     * nextLocalStep compares this status's step number against range bounds, so the numeric order
     * of TaskOpStatus steps decides which handler runs next.
     */
    internal var mCurrStep = TaskOpStatus.INIT
    private lateinit var mContext: Context
    private var mTaskChannelBindBean: TaskChannelBindBean? = null
    /**
     * Sent as app_id in the start_upload form and again in the publish query string.
     */
    private val KS_SERVER_APP_ID = "YOUR_KS_APP_ID" //快手开放平台申请的APPID
    /**
     * Both are taken from the start_upload reply and combined in uploading() to build the upload
     * URL; the token also goes into the publish URL.
     */
    private var mUploadToken: String? = null
    private var mEndpoint: String? = null
    /**
     * Local paths of the downloaded video and cover; the BEFORE_UPLOAD branch waits until both are
     * non-null, and dataInit deletes the video file.
     */
    internal var mVideoPath: String? = null
    internal var mImagePath: String? = null

    /**
     * photo_id parsed from the publish reply and sent to the app server in reportServer.
     */
    private var mPhotoId: String? = null


    /**
     * Registers the listener that resumes the flow after the login that checkOpenId starts; only
     * channel code "1003" continues to loadTaskKsAuth, and logins for other codes are ignored
     * here.
     */
    fun init() {
        TaskThirdLoginManager.instance.addOnLoginListener(object : OnThirdPlatLoginListener {
            override fun onTaskLoginSucc(
                code: Int,
                message: String,
                authCode: String,
                channelCode: String
            ) {
                YTLogger.d("onTaskLoginSucc--->")
                if (channelCode == "1003") {
                    loadTaskKsAuth(authCode)
                }
            }

            override fun onTaskLoginFail(message: String, channelCode: String) {
                T.showMessage(message)
            }
        })


        // Also initializes the KsServerAvatarManager singleton alongside this one.
        KsServerAvatarManager.instance.init()
    }

    /**
     * 执行快手本地任务
     */
    fun doLocalTask(context: Context, taskInfoBean: TaskInfoBean?) {
        mTaskInfoBean = taskInfoBean
        mContext = context
        // Resetting to INIT starts from the install check even if an earlier task stopped midway;
        // paths and tokens from that task are not cleared here, only in dataInit.
        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }


    /**
     * Branches are tested in ascending order with "<=", so a status runs the first handler whose
     * upper bound it does not exceed; a status above END_REFESH runs nothing.
     */
    internal fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->${mCurrStep.step}")
        if (mCurrStep.step <= TaskOpStatus.CHECK_APP_INSTALL.step) {
            checkedAppInstall()
        } else if (mCurrStep.step <= TaskOpStatus.CHECK_OPENID.step) {
            checkOpenId()
        } else if (mCurrStep.step <= TaskOpStatus.AFTER_BIND.step) {
            loadTaskChannelBind()
        } else if (mCurrStep.step <= TaskOpStatus.CHECK_PX.step) {
            requestPx()
        } else if (mCurrStep.step <= TaskOpStatus.DOWN_FILE.step) {
            // Both downloads start together; whichever finishes first sets BEFORE_UPLOAD and
            // re-enters, and the null check below holds the upload until the second file arrives.
            LoadingManager.instance.showTaskLoading(mContext, mTaskInfoBean?.cid.toString() + "")
            downVideo(mTaskInfoBean?.taskVideoUrl + "?a=1")
            downPNG(mTaskInfoBean?.taskCoverUrl + "?a=2")
        } else if (mCurrStep.step <= TaskOpStatus.BEFORE_UPLOAD.step) {
            // 视频和封面都下载完成后才开始上传
            if (mVideoPath != null && mImagePath != null) {
                ksStartUpload()
            }
        } else if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            uploading()
        } else if (mCurrStep.step <= TaskOpStatus.AFTER_UPLOAD.step) {
            ksEndUpload()
        } else if (mCurrStep.step <= TaskOpStatus.APP_REPORT_SERVER.step) {
            reportServer()
        } else if (mCurrStep.step <= TaskOpStatus.END_REFESH.step) {
            endRefresh()
        }
    }


    /**
     * 检查APP是否安装
     */
    private fun checkedAppInstall() {
        YTLogger.d("checkedAppInstall--->")
        // The check passes if either of the two Kuaishou app packages is installed.
        if (SystemUtil.checkApkExist(mContext, "com.kuaishou.nebula") ||
            SystemUtil.checkApkExist(mContext, "com.smile.gifmaker")
        ) {
            // 存在
        } else {
            // 不存在
            T.showMessage("请先按快手app或快手极速版再试")
            // Returning leaves mCurrStep unchanged and nothing is reset, so the user has to start
            // the task again after installing the app.
            return
        }


        mCurrStep = TaskOpStatus.CHECK_OPENID
        nextLocalStep()
    }

    /**
     * 检测是否绑定渠道
     */
    private fun checkOpenId() {
        YTLogger.d("checkOpenId--->")
        val channelBindDao = YtDataBase.instance.ChannelBindDao()
        // Looks up the locally cached binding, keyed by the task's cid as a string; a row with a
        // null openId counts as unbound.
        val openByPlat = channelBindDao.getOpenByPlat(mTaskInfoBean?.cid.toString() + "")
        if (openByPlat?.openId == null) {
            // Needs mContext to be an Activity, or the cast throws; the flow then resumes only
            // through the login listener from init, which leads to AFTER_BIND just like the bound
            // branch.
            KuaiManager.instance.kuaisLogin(mContext as Activity)
        } else {
            mCurrStep = TaskOpStatus.AFTER_BIND
            nextLocalStep()
        }
    }

    /**
     * 绑定快手账户
     */
    private fun loadTaskKsAuth(authCode: String) {
        YTLogger.d("loadTaskKsAuth--->")
        val iteractor = TaskKsAuthIteractor()
        val map = HashMap<String, Any>()
        map["code"] = authCode//快手授权码

        // The auth code is exchanged with the app server; the returned bean is ignored, and
        // success only moves on to AFTER_BIND, while failure leaves the step unchanged.
        iteractor.conn(mContext, map, object : NetAction<TaskThirdAuthBean?>() {
            override fun succ(data: TaskThirdAuthBean?) {
                mCurrStep = TaskOpStatus.AFTER_BIND
                nextLocalStep()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 绑定渠道信息
     */
    private fun loadTaskChannelBind() {
        YTLogger.d("loadTaskChannelBind--->")

        val iteractor = TaskChannelBindIteractor()
        val map = HashMap<String, Any>()
        map["cid"] = NumberUtil.toIntSafeDefalutZero(mTaskInfoBean?.cid)
        // The bind response carries the openId and the accessToken that start_upload and publish
        // later read from mTaskChannelBindBean.
        iteractor.conn(mContext, map, object : NetAction<TaskChannelBindBean?>() {
            override fun succ(data: TaskChannelBindBean?) {
                // A success with null data neither advances nor resets, so the flow stops at this
                // step.
                if (data != null) {
                    mTaskChannelBindBean = data
                    val po = DtoGenUtil.toDto(ChannelBindPo::class.java)
                    po.platId = mTaskInfoBean?.cid.toString() + ""
                    po.openId = data.openId
                    po.platName = "快手"
                    po.created = TimeUtils.getCurrentTimeInString()
                    // Caches the binding under the same cid string that checkOpenId queries, so
                    // later tasks for this cid skip the login.
                    YtDataBase.instance.ChannelBindDao().insert(po)
                    mCurrStep = TaskOpStatus.CHECK_PX
                    nextLocalStep()
                }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * 权限获取
     */
    private fun requestPx() {
        // Write access to storage is requested before the downloads; the step advances only if
        // every requested permission is granted, with no message otherwise.
        XxPxManager.instance.requestPx(mContext, mutableListOf("android.permission.WRITE_EXTERNAL_STORAGE"),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String>,
                    deniedList: List<String>,
                    isAllGranted: Boolean
                ) {
                    if (isAllGranted) {
                        mCurrStep = TaskOpStatus.DOWN_FILE
                        nextLocalStep()
                    }
                }
            }
        )
    }

    /**
     * 下载视频资源
     */
    private fun downVideo(url: String) {
        // Hashing the URL together with the current time gives each download its own tag, even
        // when the same URL is fetched again.
        val tag = EncryptionUtil.MD5Encode(url + System.currentTimeMillis()).toString()

        DownloadUtil.downMp4(mContext, url, tag, object : DownloadListener(tag) {
            override fun onStart(progress: Progress) {
                YTLogger.d("progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onProgress(progress: Progress) {
                YTLogger.d("onProgress---progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onError(progress: Progress) {
                YTLogger.d("onError---progress---" + GsonUtil.gson.toJson(progress))
                // A failed download ends the task directly through endRefresh; the other download
                // may still call back afterwards.
                mCurrStep = TaskOpStatus.END_REFESH
                endRefresh()
            }

            override fun onFinish(t: File?, progress: Progress) {
                // After an error or reset the step is no longer DOWN_FILE or BEFORE_UPLOAD
                // (dataInit sets INIT), so a video that finishes late is deleted instead of being
                // used.
                if (mCurrStep != TaskOpStatus.DOWN_FILE && mCurrStep != TaskOpStatus.BEFORE_UPLOAD) {
                    t?.let { FileUtil.deleteFile(it) }
                    return
                }
                YTLogger.d("去快手上传")
                mVideoPath = t?.path
                mCurrStep = TaskOpStatus.BEFORE_UPLOAD
                nextLocalStep()
            }

            override fun onRemove(progress: Progress) {
                YTLogger.d("onRemove---progress---" + GsonUtil.gson.toJson(progress))
            }
        })
    }

    /**
     * 下载图片
     */
    private fun downPNG(url: String) {
        // The "_png" suffix keeps the cover's tag distinct from the video's tag.
        val tag = EncryptionUtil.MD5Encode(url + System.currentTimeMillis()) + "_png"

        DownloadUtil.downPNG(mContext, url, tag, object : DownloadListener(tag) {
            override fun onStart(progress: Progress) {
                YTLogger.d("progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onProgress(progress: Progress) {
                YTLogger.d("onProgress---progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onError(progress: Progress) {
                YTLogger.d("onError---progress---" + GsonUtil.gson.toJson(progress))
                mCurrStep = TaskOpStatus.END_REFESH
                endRefresh()
            }

            override fun onFinish(t: File?, progress: Progress) {
                // Stores the cover path and re-enters at BEFORE_UPLOAD; the upload starts here
                // only if the video path is already set.
                mImagePath = t?.path
                mCurrStep = TaskOpStatus.BEFORE_UPLOAD
                nextLocalStep()
            }

            override fun onRemove(progress: Progress) {
                YTLogger.d("onRemove---progress---" + GsonUtil.gson.toJson(progress))
            }
        })
    }

    /**
     * 快手-请求上传开始
     */
    private fun ksStartUpload() {
        val map = HashMap<String, Any>()
        map["access_token"] = "" + mTaskChannelBindBean?.accessToken
        map["app_id"] = KS_SERVER_APP_ID
        // Asks the Kuaishou open API for an upload token and endpoint; only a result field equal
        // to "1" counts as success, and any other value ends the task.
        OkHttpUtil.post(
            "https://open.kuaishou.com/openapi/photo/start_upload",
            map,
            object : OnNetAction {
                override fun onSuccess(jsonStr: String) {
                    val obj = JSONObject(jsonStr)
                    YTLogger.d("obj---$obj")
                    if (obj.get("result").toString() == "1") {
                        mUploadToken = obj.get("upload_token").toString()
                        mEndpoint = obj.get("endpoint").toString()
                        mCurrStep = TaskOpStatus.UPLOADING
                        nextLocalStep()
                    } else {
                        mCurrStep = TaskOpStatus.END_REFESH
                        nextLocalStep()
                    }
                }

                override fun onFail(code: Int, message: String) {
                    YTLogger.d("response fail")
                    mCurrStep = TaskOpStatus.END_REFESH
                    nextLocalStep()
                }
            })
    }

    /**
     * 上传中
     */
    private fun uploading() {
        val url = "https://" + mEndpoint + "/api/upload?upload_token=" + mUploadToken
        OkHttpUtil.fastUpload(url, mVideoPath, object : FaskCallback() {
            override fun onSuccess(response: Response<String?>?) {
                YTLogger.d("onSuccess---" + GsonUtil.toJson(response?.body()!!))
                mCurrStep = TaskOpStatus.AFTER_UPLOAD
                nextLocalStep()
            }

            override fun onError(response: Response<String?>?) {
                YTLogger.d("onError---${response?.body()}")
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }

            override fun uploadProgress(progress: Progress?) {
                YTLogger.d("uploadProgress---" + progress?.url + "---" + GsonUtil.toJson(progress!!))
            }
        })
    }


    /**
     * 快手-结束上传
     */
    private fun ksEndUpload() {
        YTLogger.d("ksEndUpload--->")
        // Access token, app id and upload token go in the query string, while the caption, the
        // stereo type and the cover file are sent as form parts.
        val url =
            "https://open.kuaishou.com/openapi/photo/publish?access_token=${mTaskChannelBindBean?.accessToken}&app_id=${KS_SERVER_APP_ID}&upload_token=${mUploadToken}"

        val map = HashMap<String, Any>()
        map["caption"] = "${mTaskInfoBean?.title}" //视频文案
        map["stereo_type"] = "NOT_SPHERICAL_VIDEO" //（非全景视频）

        OkHttpUtil.postKsForm(url, map, File(mImagePath), object : FaskCallback() {
            override fun onSuccess(response: Response<String?>?) {
                YTLogger.d("onSuccess---${response?.body()}")
                try {
                    // Reads video_info.photo_id from the reply; a body that is not JSON or lacks
                    // either key throws, and the catch ends the task.
                    val `object` = JSONObject(response?.body()).get("video_info")
                    val photoInfo = JSONObject(`object`.toString())
                    mPhotoId = photoInfo.getString("photo_id")
                    mCurrStep = TaskOpStatus.APP_REPORT_SERVER
                    nextLocalStep()
                } catch (e: Exception) {
                    mCurrStep = TaskOpStatus.END_REFESH
                    nextLocalStep()
                }
            }

            override fun onError(response: Response<String?>?) {
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }

            override fun uploadProgress(progress: Progress?) {
            }
        })
    }

    /**
     * 上报服务端
     */
    private fun reportServer() {
        val iteractor = TaskKsPublishIteractor()
        val map = HashMap<String, Any>()
        map["tid"] = NumberUtil.toIntSafeDefalutZero(mTaskInfoBean?.tid)
        map["photoId"] = "" + mPhotoId
        // Both outcomes end the task through END_REFESH; on failure the server's message is shown
        // first.
        iteractor.conn(mContext, map, object : NetAction<Any?>() {
            override fun succ(data: Any?) {
                T.showMessage("跳转快手，发布成功")
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }
        })
    }


    fun oneKeyPub(
        context: Context,
        path: String,
        content: String,
        cover: String,
        accessToken: String
    ) {

    }

    /**
     * 结束刷新重置任务
     */
    internal fun endRefresh() {
        // Reached both through nextLocalStep at END_REFESH and directly from download errors, so
        // it must tolerate partly filled state.
        LoadingManager.instance.hideTaskLoading()
        dataInit()
    }

    private fun dataInit() {
        // Only the video file is deleted from disk; the cover path is just set to null below.
        if (mVideoPath != null) {
            FileUtil.deleteFile(File(mVideoPath))
        }
        mTaskInfoBean = null
        // Going back to INIT is what makes a late video onFinish delete its file instead of
        // resuming the flow.
        mCurrStep = TaskOpStatus.INIT
        mTaskChannelBindBean = null
        mUploadToken = null
        mEndpoint = null
        mVideoPath = null
        mImagePath = null
        mPhotoId = null
    }

}

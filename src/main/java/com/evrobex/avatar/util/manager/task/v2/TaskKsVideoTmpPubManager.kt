/*
 * Runs one Kuaishou video-publishing task as a step machine. doLocalTask resets the fields and
 * calls nextLocalStep, which picks the stage for mCurrStep; each stage, usually from an async
 * callback, moves mCurrStep forward and calls nextLocalStep again. The stages check that a
 * Kuaishou app is installed, make sure an openId exists (a login whose result returns through the
 * listener added in init), fetch the binding that holds the access token, request storage
 * permission, and download the video and cover. They then call start_upload, upload the file,
 * publish, and report the photo id. All progress lives in the singleton's fields, so tasks share
 * one state and END_REFESH cleanup resets it.
 */
package com.evrobex.avatar.util.manager.task.v2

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
import com.evrobex.avatar.model.bean.AdplanAssetBean
import com.evrobex.avatar.model.bean.TaskChannelBindBean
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
import org.json.JSONObject
import java.io.File

@Deprecated("需要修改")
class TaskKsVideoTmpPubManager private constructor() {

    companion object {

        /**
         * Lazily built once under a lock; the getter is renamed for the JVM so it does not clash
         * with getInstance.
         */
        @get:JvmName("instanceValue") private val instance: TaskKsVideoTmpPubManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            return@lazy TaskKsVideoTmpPubManager()
        }
        fun getInstance() = instance
    }

    /**
     * 上下文
     */
    private lateinit var mContext: Context

    /**
     * 流程
     */
    internal var mCurrStep: TaskOpStatus = TaskOpStatus.INIT


    private var mAdplanAssetBean: AdplanAssetBean? = null
    /**
     * Set by loadTaskChannelBind; its accessToken is sent in both the start_upload and publish
     * calls.
     */
    private var mTaskChannelBindBean: TaskChannelBindBean? = null
    /**
     * mUploadToken and mEndpoint come from the start_upload reply and are used by uploading and
     * ksEndUpload.
     */
    private var mUploadToken: String? = null
    private var mEndpoint: String? = null
    /**
     * mVideoPath and mImagePath hold the finished download files; the upload starts only once both
     * are non-null.
     */
    internal var mVideoPath: String? = null
    internal var mImagePath: String? = null
    /**
     * Taken from the publish reply's video_info and sent to the app server by reportServer.
     */
    private var mPhotoId: String? = null

    /**
     * Sent as app_id in both the start_upload body and the publish query string.
     */
    private val KS_SERVER_APP_ID = "YOUR_KS_APP_ID"

    /**
     * Must run before a task needs login, because the only way back into the flow after kuaisLogin
     * is this listener calling loadTaskKsAuth. Logins for channels other than "ks" are ignored on
     * success.
     */
    fun init() {

        TaskThirdLoginManager.instance.addOnLoginListener(object : OnThirdPlatLoginListener {
            override fun onTaskLoginSucc(code: Int, message: String, authCode: String, channelCode: String) {
                YTLogger.d("onTaskLoginSucc--->")
                if (channelCode == "ks") {
                    loadTaskKsAuth(authCode)
                }
            }

            override fun onTaskLoginFail(message: String, channelCode: String) {
                T.showMessage(message)
            }

        })


    }

    fun oneKeyPub(context: Context, path: String, content: String, cover: String, accessToken: String) {

    }

    /**
     * Sets the context that every stage uses (mContext is lateinit, so no stage may run before
     * this), clears leftover file paths and restarts at INIT.
     */
    fun doLocalTask(context: Context, taskInfoBean: AdplanAssetBean?) {
        this.mAdplanAssetBean = taskInfoBean
        this.mContext = context
        mVideoPath = null
        mImagePath = null
        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }

    /**
     * Checks run from the earliest stage to the latest, and each uses "<=", so the first stage
     * whose step is at least mCurrStep.step is run. A status beyond END_REFESH runs nothing.
     */
    internal fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->" + mCurrStep.step)
        if (mCurrStep.step <= TaskOpStatus.CHECK_APP_INSTALL.step) {
            //检测App是否已经安装
            checkedAppInstall()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.CHECK_OPENID.step) {
            //检测是否已绑定
            checkOpenId()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.AFTER_BIND.step) {
            //执行绑定
            loadTaskChannelBind()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.CHECK_PX.step) {
            //权限申请
            requestPx()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.DOWN_FILE.step) {
            //文件下载
            LoadingManager.instance.showTaskLoading(mContext, "${mAdplanAssetBean?.platform}")
            // The video and the cover are downloaded from their own URLs. Both downloads start
            // together and run at the same time.
            downVideo("${mAdplanAssetBean?.video}?a=1")
            // The ?a=1 and ?a=2 suffixes are part of the URLs that are fetched and hashed into
            // each download's key.
            downPNG("${mAdplanAssetBean?.cover}?a=2")
            return
        }
        // Both download callbacks land here. If the video finishes first, mImagePath is still
        // null, so the call returns and waits. When the cover then finishes, both paths are set
        // and the upload starts, so it begins only once.
        if (mCurrStep.step <= TaskOpStatus.BEFORE_UPLOAD.step) {
            if (mVideoPath != null && mImagePath != null) {
                ksStartUpload()
            }
            return
        }
        if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            //上传中
            uploading()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.AFTER_UPLOAD.step) {
            //上传完毕
            ksEndUpload()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.APP_REPORT_SERVER.step) {
            //上报服务器
            reportServer()
            return
        }
        if (mCurrStep.step <= TaskOpStatus.END_REFESH.step) {
            endRefresh()
        }
    }



    /**
     * 检测App安装
     */
    private fun checkedAppInstall() {
        YTLogger.d("checkedAppInstall--->")
        // Either of the two Kuaishou package names counts as installed.
        if (SystemUtil.checkApkExist(mContext, "com.kuaishou.nebula") || SystemUtil.checkApkExist(mContext, "com.smile.gifmaker")) {
            mCurrStep = TaskOpStatus.CHECK_OPENID
            nextLocalStep()
        } else {
            // The flow stops here with mCurrStep unchanged; nothing is cleaned up and no loading
            // dialog has been shown yet.
            T.showMessage("请先按快手app或快手极速版再试")
        }
    }

    /**
     * 检测OpenId
     */
    private fun checkOpenId() {
        YTLogger.d("checkOpenId--->")
        val channelBindDao = YtDataBase.getInstance().ChannelBindDao()
        // The platform string is the lookup key; a null bean gives the literal text "null".
        val opPo = channelBindDao.getOpenByPlat("${mAdplanAssetBean?.platform}")
        if (opPo?.openId == null) {
            //没有的话，进行授权登录
            KuaiManager.instance.kuaisLogin(mContext as Activity)
        } else {
            //快手任务执行
            mCurrStep = TaskOpStatus.AFTER_BIND
            // Going to AFTER_BIND still runs loadTaskChannelBind, so the binding call, which
            // supplies the access token, happens on every task whether or not an openId was
            // stored.
            nextLocalStep()
        }
    }

    /**
     * 快手授权
     */
    private fun loadTaskKsAuth(authCode: String) {
        YTLogger.d("loadTaskKsAuth--->")
        val paramsMap = HashMap<String, Any>()
        paramsMap["code"] = authCode

        val ksAuthIteractor = TaskKsAuthIteractor()
        ksAuthIteractor.conn(mContext, paramsMap, object : NetAction<TaskThirdAuthBean>() {
            // The returned auth data is not read; success only moves the flow on to the binding
            // call.
            override fun succ(data: TaskThirdAuthBean?) {
                //授权完成，进行下一步
                mCurrStep = TaskOpStatus.AFTER_BIND
                nextLocalStep()
            }

            override fun fail(code: Int, message: String) {
                // On failure the flow stops at its current stage without cleanup.
                T.showMessage(message)
            }

        })

    }

    /**
     * 渠道绑定
     */
    private fun loadTaskChannelBind() {
        YTLogger.d("loadTaskChannelBind--->")
        val paramsMap = HashMap<String, Any>()
        // The platform id is converted with NumberUtil.toIntSafeDefalutZero before it is sent as
        // cid.
        paramsMap["cid"] = NumberUtil.toIntSafeDefalutZero(mAdplanAssetBean?.platform)

        val taskChannelBindIteractor = TaskChannelBindIteractor()
        taskChannelBindIteractor.conn(mContext, paramsMap, object : NetAction<TaskChannelBindBean>() {
            override fun succ(data: TaskChannelBindBean?) {

                // A null payload leaves the flow stopped at this stage, with no message and no
                // cleanup.
                if (data != null) {
                    mTaskChannelBindBean = data
                    val channelBindDao = YtDataBase.getInstance().ChannelBindDao()
                    val po = DtoGenUtil.toDto(ChannelBindPo::class.java)
                    po.platId = "${mAdplanAssetBean?.platform}"
                    po.openId = data.openId
                    po.platName = "快手"
                    po.created = TimeUtils.getCurrentTimeInString()
                    // Stores the openId so that a later checkOpenId finds it and skips the login.
                    channelBindDao.insert(po)
                    //拿到token后，进行授权完成，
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
     * 权限申请
     */
    private fun requestPx() {
        //先申请权限
        val pxArray = ArrayList<String>()
        pxArray.add("android.permission.WRITE_EXTERNAL_STORAGE")
        XxPxManager.instance.requestPx(mContext, pxArray, object : OnFastPermissionListener() {
            override fun onGranted(grantedList: MutableList<String>, deniedList: MutableList<String>, isAllGranted: Boolean) {
                // Only when every requested permission is granted does the flow go on; a partial
                // grant or a denial leaves it waiting.
                if (isAllGranted) {
                    //继续执行下载
                    mCurrStep = TaskOpStatus.DOWN_FILE
                    nextLocalStep()
                }
            }
        })
    }

    /**
     * 文件下载
     */
    private fun downVideo(url: String) {
        // The key is an MD5 of the URL plus the current millisecond, so each call gets a new key.
        // It is passed to DownloadUtil and used as the listener's tag.
        val s = "${EncryptionUtil.MD5Encode(url + System.currentTimeMillis())}"
        DownloadUtil.downMp4(mContext, url, s, object : DownloadListener(s) {
            override fun onStart(progress: Progress?) {
                YTLogger.d("progress---" + GsonUtil.getGson().toJson(progress))
            }

            override fun onProgress(progress: Progress?) {
                YTLogger.d("onProgress---progress---" + GsonUtil.getGson().toJson(progress))
            }

            override fun onError(progress: Progress?) {
                YTLogger.d("onError---progress---" + GsonUtil.getGson().toJson(progress))
                // A failed download skips the rest of the flow and goes straight to cleanup.
                mCurrStep = TaskOpStatus.END_REFESH
                endRefresh()
            }

            override fun onFinish(t: File?, progress: Progress?) {
                YTLogger.d("去快手上传")
                // The path may be null if no file is delivered; BEFORE_UPLOAD then keeps waiting.
                mVideoPath = t?.path
                mCurrStep = TaskOpStatus.BEFORE_UPLOAD
                nextLocalStep()
            }

            override fun onRemove(progress: Progress?) {
                YTLogger.d("onRemove---progress---" + GsonUtil.getGson().toJson(progress))
            }

        })
    }

    private fun downPNG(url: String) {
        // Same scheme as downVideo, with a "_png" suffix so the cover's key has its own form.
        val s = "${EncryptionUtil.MD5Encode(url + System.currentTimeMillis())}_png"
        DownloadUtil.downPNG(mContext, url, s, object : DownloadListener(s) {
            override fun onStart(progress: Progress?) {
                YTLogger.d("progress---" + GsonUtil.getGson().toJson(progress))
            }

            override fun onProgress(progress: Progress?) {
                YTLogger.d("onProgress---progress---" + GsonUtil.getGson().toJson(progress))
            }

            override fun onError(progress: Progress?) {
                YTLogger.d("onError---progress---" + GsonUtil.getGson().toJson(progress))
                mCurrStep = TaskOpStatus.END_REFESH
                endRefresh()
            }

            // Unlike downVideo's onFinish, this writes no log line; otherwise the path handling
            // and the hand-off to BEFORE_UPLOAD are the same.
            override fun onFinish(t: File?, progress: Progress?) {
                mImagePath = t?.path
                mCurrStep = TaskOpStatus.BEFORE_UPLOAD
                nextLocalStep()
            }

            override fun onRemove(progress: Progress?) {
                YTLogger.d("onRemove---progress---" + GsonUtil.getGson().toJson(progress))
            }

        })
    }

    private fun ksStartUpload() {
        //上传，并带上参数
        val paramsMap = HashMap<String, Any>()
        // With no binding bean, the string template sends the text "null" as the token.
        paramsMap["access_token"] = "${mTaskChannelBindBean?.accessToken}"
        paramsMap["app_id"] = KS_SERVER_APP_ID
        OkHttpUtil.post("https://open.kuaishou.com/openapi/photo/start_upload", paramsMap, object : OnNetAction {
            override fun onSuccess(jsonStr: String) {
                //先判断是否成功，然后保存mUploadToken，
                val jsonObject = JSONObject(jsonStr)
                YTLogger.d("obj---$jsonObject")
                // Success is read as the "result" field equal to "1" as a string. Any other value,
                // or a network failure, ends the task through END_REFESH.
                if (jsonObject.get("result").toString() == "1") {
                    mUploadToken = jsonObject.get("upload_token").toString()
                    mEndpoint = jsonObject.get("endpoint").toString()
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


    private fun uploading() {
        // The upload goes to the host named by the start_upload reply, with the upload token
        // carried in the query string.
        val fastUploadUrl = "https://$mEndpoint/api/upload?upload_token=$mUploadToken"
        OkHttpUtil.fastUpload(fastUploadUrl, mVideoPath, object : FaskCallback() {
            override fun onSuccess(response: Response<String>?) {
                YTLogger.d("onSuccess---${GsonUtil.toJson(response?.body()!!)}")
                //上传完成后通知
                mCurrStep = TaskOpStatus.AFTER_UPLOAD
                nextLocalStep()
            }

            override fun onError(response: Response<String>?) {
                YTLogger.d("onError---${response?.body()}")
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }

            override fun uploadProgress(progress: Progress?) {
                YTLogger.d("uploadProgress---${progress?.url}---${GsonUtil.toJson(progress!!)}")
            }

        })
    }

    private fun ksEndUpload() {
        YTLogger.d("ksEndUpload--->")
        // The token, app id and upload token go in the query string, while the caption and stereo
        // type go in the form body below.
        var url = "https://open.kuaishou.com/openapi/photo/publish?access_token=${mTaskChannelBindBean?.accessToken}&app_id=$KS_SERVER_APP_ID&upload_token=$mUploadToken"
        //参数
        val hashMap = HashMap<String, Any>()
        hashMap["caption"] = "${mAdplanAssetBean?.title ?: ""}"
        hashMap["stereo_type"] = "NOT_SPHERICAL_VIDEO"
        //发布
        OkHttpUtil.postKsForm(url, hashMap, File(mImagePath!!), object : FaskCallback() {
            override fun onSuccess(response: Response<String>?) {
                YTLogger.d("onSuccess---${response?.body()}")
                // Any failure while reading video_info or photo_id, including a missing field, is
                // caught and sends the flow to cleanup.
                try {
                    val videoInfo = JSONObject(response?.body()).get("video_info")
                    val obj2 = JSONObject(videoInfo.toString())
                    mPhotoId = obj2.getString("photo_id")
                    mCurrStep = TaskOpStatus.APP_REPORT_SERVER
                    nextLocalStep()
                } catch (ex: Exception) {
                    mCurrStep = TaskOpStatus.END_REFESH
                    nextLocalStep()
                }
            }

            override fun onError(response: Response<String>?) {
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }

            override fun uploadProgress(progress: Progress?) {
            }

        })
    }

    /**
     * On success the flow goes on to clean up. On failure it shows the message and also cleans up.
     */
    private fun reportServer() {
        val hashMap = HashMap<String, Any>()
        // The task id comes from iAuId, converted with NumberUtil.toIntSafeDefalutZero.
        hashMap["tid"] = NumberUtil.toIntSafeDefalutZero(mAdplanAssetBean?.iAuId)
        hashMap["photoId"] = "$mPhotoId"
        val ksPublishIteractor = TaskKsPublishIteractor()
        ksPublishIteractor.conn(mContext, hashMap, object : NetAction<Any>() {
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

    /**
     * Reached through nextLocalStep at END_REFESH and called directly from the download error
     * callbacks. It hides the loading dialog shown before the downloads, then resets the state.
     */
    internal fun endRefresh() {
        LoadingManager.instance.hideTaskLoading()
        //刷新界面、清理现场
        dataInit()
    }

    /**
     * The downloaded video is deleted from disk before its path is cleared. Every field goes back
     * to its start value and mCurrStep returns to INIT, so the next doLocalTask starts fresh.
     */
    private fun dataInit() {
        if (mVideoPath != null) {
            FileUtil.deleteFile(File(mVideoPath))
        }
        mAdplanAssetBean = null
        mCurrStep = TaskOpStatus.INIT
        mTaskChannelBindBean = null
        mUploadToken = null
        mEndpoint = null
        mVideoPath = null
        mImagePath = null
        mPhotoId = null
    }

}

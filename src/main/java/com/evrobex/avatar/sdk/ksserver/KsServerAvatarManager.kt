/*
 * Drives one video-publishing task to Kuaishou as a chain of steps held in mCurrStep. Each step
 * does its work, usually asynchronously, and its callback sets the next TaskOpStatus and calls
 * nextLocalStep again. The chain checks that the app is installed, gets an openId through login
 * and authorization when none is stored locally, and binds the channel on the server. It then asks
 * for storage permission, calls start_upload, uploads the video to the returned endpoint,
 * publishes with the first frame as cover, and reports the photo id to the server. Failures from
 * start_upload onward end in endRefresh, which hides the loading dialog and clears the fields,
 * while earlier failures only show a message and leave the state unchanged.
 */
package com.evrobex.avatar.sdk.ksserver

import android.Manifest
import android.app.Activity
import android.content.Context
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.ralrenex.common.util.NumberUtil
import com.ralrenex.common.util.T
import com.evrobex.avatar.dialog.manager.LoadingManager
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
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.VideoUtil
import com.evrobex.avatar.util.helper.OnThirdPlatLoginListener
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager
import org.json.JSONObject
import java.io.File
import kotlin.LazyThreadSafetyMode

/**
 * The constructor is private, so the lazily created instance below is the only one and every
 * caller shares the same task fields.
 */
class KsServerAvatarManager private constructor() {
    companion object {
        /**
         * The instance is created on first access, and SYNCHRONIZED mode lets only one thread run
         * the initializer.
         */
        val instance: KsServerAvatarManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            KsServerAvatarManager()
        }
        /**
         * The getter of the instance property already compiles to getInstance on the JVM, so this
         * function is given the JVM name getInstanceFun to avoid a signature clash; from Kotlin
         * both return the same object.
         */
        @JvmName("getInstanceFun") fun getInstance() = instance
    }

    /**
     * Set by doAvatarTask and read by every step; checkOpenId casts it to Activity to start a
     * login, so that path needs the task to be started with an Activity context.
     */
    private lateinit var mContext: Context
    private var mTaskInfoBean: TaskInfoBean? = null
    /**
     * Sent as app_id to both the start_upload and the publish calls.
     */
    private val KS_SERVER_APP_ID: String = "YOUR_KS_APP_ID"

    /**
     * Current position in the chain; nextLocalStep picks the action by comparing its step number
     * against each branch's bound.
     */
    private var mCurrStep: TaskOpStatus = TaskOpStatus.UPLOADING

    /**
     * Holds the server bind result, whose accessToken is used by the start_upload and publish
     * requests.
     */
    private var mTaskChannelBindBean: TaskChannelBindBean? = null

    /**
     * mUploadToken and mEndpoint come from a successful start_upload response and build the upload
     * URL; the token is also sent to publish.
     */
    private var mUploadToken: String? = null
    private var mEndpoint: String? = null
    private var mVideoPath: String? = null
    private var mImagePath: String? = null
    /**
     * Read from the video_info of the publish response and sent to the server by reportServer.
     */
    private var mPhotoId: String? = null
    /**
     * 注册第三方登录回调，快手登录成功后进行授权
     */
    fun init() {
        // This listener is what resumes the chain after checkOpenId starts a login, because that
        // step does not advance by itself, so init must run before such a task.
        TaskThirdLoginManager.instance.addOnLoginListener(object : OnThirdPlatLoginListener {
            override fun onTaskLoginSucc(
                code: Int,
                message: String,
                authCode: String,
                channelCode: String
            ) {
                YTLogger.d("onTaskLoginSucc--->")
                // Only logins that report this channel code go on to authorization; other channel
                // codes are ignored here.
                if (channelCode == "1003") {
                    loadTaskKsAuth(authCode)
                }
            }

            override fun onTaskLoginFail(message: String, channelCode: String) {
                // A login failure shows the message, and the chain stays at its current step.
                T.showMessage(message)
            }
        })
    }

    /**
     * 执行步骤
     */
    fun doAvatarTask(context: Context, taskInfoBean: TaskInfoBean?, path: String?) {
        // Starting a task overwrites whatever the shared fields held from an earlier task.
        mTaskInfoBean = taskInfoBean
        mContext = context
        // The generated video is uploaded, with its first frame as the cover.
        mVideoPath = path
        mImagePath = path?.let { VideoUtil.getFirstFrameFromVideo(context, it) }
        // Resetting to INIT restarts the chain from its first range in nextLocalStep.
        mCurrStep = TaskOpStatus.INIT
        nextLocalStep()
    }

    /**
     * 下一个步骤
     */
    private fun nextLocalStep() {
        YTLogger.d("nextLocalStep--->" + mCurrStep.step)
        // Each branch covers every step up to its bound, so the dispatch relies on TaskOpStatus
        // step numbers rising in the order of these branches; for example, a status between
        // CHECK_OPENID and AFTER_BIND runs loadTaskChannelBind. A step above END_REFESH matches no
        // branch and does nothing.
        if (mCurrStep.step <= TaskOpStatus.CHECK_APP_INSTALL.step) {
            checkedAppInstall()
        } else if (mCurrStep.step <= TaskOpStatus.CHECK_OPENID.step) {
            checkOpenId()
        } else if (mCurrStep.step <= TaskOpStatus.AFTER_BIND.step) {
            loadTaskChannelBind()
        } else if (mCurrStep.step <= TaskOpStatus.CHECK_PX.step) {
            requestPx()
        } else if (mCurrStep.step <= TaskOpStatus.BEFORE_UPLOAD.step) {
            //视频和图片都准备好才开始上传
            if (null != mVideoPath && null != mImagePath) {
                ksStartUpload()
            }
        } else if (mCurrStep.step <= TaskOpStatus.UPLOADING.step) {
            uploading()
        } else if (mCurrStep.step <= TaskOpStatus.AFTER_UPLOAD.step) {
            ksEndUpload()
        } else if (mCurrStep.step <= TaskOpStatus.APP_REPORT_SERVER.step) {
            reportServer()
        }  else if (mCurrStep.step <= TaskOpStatus.END_REFESH.step) {
            endRefresh()

        }
    }

    private fun checkedAppInstall() {
        YTLogger.d("checkedAppInstall--->")
        val isKSInstalled =
            SystemUtil.checkApkExist(mContext, "com.kuaishou.nebula")
        // Either of the two package names counts as installed; with neither installed, the message
        // is shown and the chain stops.
        if (!isKSInstalled && !SystemUtil.checkApkExist(mContext, "com.smile.gifmaker")) {
            T.showMessage("请先按快手app或快手极速版再试")
        } else {
            mCurrStep = TaskOpStatus.CHECK_OPENID
            nextLocalStep()
        }
    }

    /**
     * 检查openId
     */
    private fun checkOpenId() {
        YTLogger.d("checkOpenId--->")
        val channelBindPo: ChannelBindPo? = YtDataBase.instance.ChannelBindDao()
            .getOpenByPlat((mTaskInfoBean?.cid).toString() + "")
        // When no openId is stored, a login is started instead of advancing, and the chain resumes
        // from the listener registered in init.
        if (channelBindPo?.openId == null) {
            KuaiManager.instance.kuaisLogin(mContext as Activity)
        } else {
            mCurrStep = TaskOpStatus.AFTER_BIND
            nextLocalStep()
        }
    }

    /**
     * 用授权码进行快手授权
     */
    private fun loadTaskKsAuth(authCode: String) {
        YTLogger.d("loadTaskKsAuth--->")
        val map = HashMap<String, Any>()
        map["code"] = authCode
        val iteractor = TaskKsAuthIteractor()
        iteractor.conn(mContext,
            map,
            object : NetAction<TaskThirdAuthBean>() {
                // Authorization success moves on to the bind step; the returned bean is not read.
                override fun succ(data: TaskThirdAuthBean?) {
                    mCurrStep = TaskOpStatus.AFTER_BIND
                    nextLocalStep()
                }

                override fun fail(code: Int, message: String) {
                    // A failure only shows the message, and the step stays unchanged.
                    T.showMessage(message)
                }
            })

    }

    /**
     * 绑定关系，直接走这里,每次都调一次，进行判断
     */
    private fun loadTaskChannelBind() {
        YTLogger.d("loadTaskChannelBind--->")
        val map = HashMap<String, Any>()
        map["cid"] = NumberUtil.toIntSafeDefalutZero(mTaskInfoBean?.cid)
        val iteractor = TaskChannelBindIteractor()
        iteractor.conn(mContext,
            map,
            object : NetAction<TaskChannelBindBean>() {
                override fun succ(data: TaskChannelBindBean?) {
                    // A null body shows nothing and leaves the chain where it is.
                    if (data != null) {
                        mTaskChannelBindBean = data

                        //在本地中记录openId
                        val newChannelBindPo: ChannelBindPo =
                            DtoGenUtil.toDto(ChannelBindPo::class.java)
                        newChannelBindPo.platId =
                            mTaskInfoBean?.cid.toString() + ""
                        newChannelBindPo.openId = data.openId
                        newChannelBindPo.platName = "快手"
                        newChannelBindPo.created = TimeUtils.getCurrentTimeInString()
                        // The openId is saved so that checkOpenId on a later task can skip the
                        // login.
                        YtDataBase.instance.ChannelBindDao().insert(newChannelBindPo)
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
     * 申请存储权限
     */
    private fun requestPx() {
        XxPxManager.instance.requestPx(
            mContext,
            mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: MutableList<String>,
                    deniedList: MutableList<String>,
                    isAllGranted: Boolean
                ) {
                    // If any permission is denied, nothing more happens and the chain waits
                    // without cleanup.
                    if (isAllGranted) {
                        mCurrStep = TaskOpStatus.BEFORE_UPLOAD
                        nextLocalStep()
                    }
                }
            })
    }


    /**
     * 开始上传视频
     */
    private fun ksStartUpload() {
        val url = "https://open.kuaishou.com/openapi/photo/start_upload"
        val map = HashMap<String, Any>()
        map["access_token"] = mTaskChannelBindBean?.accessToken + ""
        map["app_id"] = KS_SERVER_APP_ID
        OkHttpUtil.post(url, map, object : OnNetAction {
            override fun onSuccess(jsonStr: String) {
                val obj = JSONObject(jsonStr)//json的解析类对象
                YTLogger.d("obj---$obj")
                // Only a result of 1 proceeds to the upload; any other value goes straight to
                // cleanup without uploading.
                if (obj.get("result").toString() == "1") {
                    //上传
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
     * 上传视频
     */
    private fun uploading() {
        val url = "https://$mEndpoint/api/upload?upload_token=$mUploadToken"
        OkHttpUtil.fastUpload(url, mVideoPath, object : FaskCallback() {
            override fun onSuccess(response: Response<String>?) {
                YTLogger.d("onSuccess---" + GsonUtil.toJson(response?.body()!!))
                // The upload body is only logged, and reaching onSuccess is treated as a completed
                // upload.
                mCurrStep = TaskOpStatus.AFTER_UPLOAD
                nextLocalStep()
            }

            // An error goes to cleanup.
            override fun onError(response: Response<String>?) {
                YTLogger.d("onError---" + response?.body())
                mCurrStep = TaskOpStatus.END_REFESH
                nextLocalStep()
            }

            override fun uploadProgress(progress: Progress?) {
                YTLogger.d("uploadProgress---" + progress?.url + "---" + GsonUtil.toJson(progress!!))
            }
        })
    }

    /**
     * 结束上传
     */
    private fun ksEndUpload() {
        YTLogger.d("ksEndUpload--->")
        // The access token, app id and upload token go in the query string, while the caption,
        // stereo_type and cover image are sent as form parts.
        val url = "https://open.kuaishou.com/openapi/photo/publish?" +
                "access_token=${mTaskChannelBindBean?.accessToken}&app_id=${KS_SERVER_APP_ID}&" +
                "upload_token=${mUploadToken}"
        val map = HashMap<String, Any>()
        // A null task or title yields the text null here, because Kotlin string concatenation
        // turns a null into that word.
        map["caption"] = mTaskInfoBean?.title + ""
        map["stereo_type"] = "NOT_SPHERICAL_VIDEO"
        OkHttpUtil.postKsForm(
            url,
            map,
            File(mImagePath),
            object : FaskCallback() {
                override fun onSuccess(response: Response<String>?) {
                    YTLogger.d("onSuccess---" + response?.body() + "")
                    try {
                        // photo_id is nested inside video_info, so that value is parsed again as
                        // its own object; any parsing error, including a missing key or a null
                        // body, falls to the catch and to cleanup.
                        var videoInfo = JSONObject(response?.body()).get("video_info")
                        mPhotoId = JSONObject(videoInfo.toString()).getString("photo_id")
                        mCurrStep = TaskOpStatus.APP_REPORT_SERVER
                        nextLocalStep()
                    } catch (e: Exception) {
                        //异常了,文件上传失败
                        mCurrStep = TaskOpStatus.END_REFESH
                        nextLocalStep()
                    }
                }

                // An error here shows a message and goes to cleanup.
                override fun onError(response: Response<String>?) {
                    YTLogger.d("onError---" + response?.body())
                    T.showMessage("发布失败")
                    mCurrStep = TaskOpStatus.END_REFESH
                    nextLocalStep()
                }

                override fun uploadProgress(progress: Progress?) {

                }
            })
    }


    /**
     * 上报服务器
     */
    private fun reportServer() {
        val map = HashMap<String, Any>()
        // The task id and the photo id let the server record the publish.
        map["tid"] = NumberUtil.toIntSafeDefalutZero(mTaskInfoBean?.tid)
        map["photoId"] = "$mPhotoId"
        val iteractor = TaskKsPublishIteractor()
        iteractor.conn(mContext,
            map,
            object : NetAction<Any>() {
                // Success shows a message and also ends in cleanup.
                override fun succ(data: Any?) {
                    T.showMessage("跳转快手，发布成功")
                    mCurrStep = TaskOpStatus.END_REFESH
                    nextLocalStep()
                }

                // If the report fails, the message is shown and the task goes to cleanup.
                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                    mCurrStep = TaskOpStatus.END_REFESH
                    nextLocalStep()
                }
            })
    }


    private fun endRefresh() {
        //隐藏对话框，本地数据清理
        LoadingManager.instance.hideTaskLoading()
        dataInit()

    }


    /**
     * 数据清理，相关文件删除
     */
    private fun dataInit() {
        // Only the video file is deleted here; the cover frame file at mImagePath is not removed.
        if (null != mVideoPath) {
            FileUtil.deleteFile(File(mVideoPath))
        }
        mTaskInfoBean = null
        // Back to INIT so the next doAvatarTask starts clean; mContext is kept until the next task
        // replaces it.
        mCurrStep = TaskOpStatus.INIT
        mTaskChannelBindBean = null
        mUploadToken = null
        mEndpoint = null
        mVideoPath = null
        mImagePath = null
        mPhotoId = null
    }
}

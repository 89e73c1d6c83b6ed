/*
 * Drives the setup for a video avatar task as a chain of steps, each tracked in mCurrStep as a
 * TaskOpStatus. doAvatarTaskBefore stores the context and task, resets the step to INIT and calls
 * nextBeforeStep, the single dispatcher. Each private step writes the next status into mCurrStep
 * when it succeeds and calls nextBeforeStep again: app check, bound channels, permission,
 * download, share id, upload. As written, nextBeforeStep sends every status to toAvatarActivity.
 * All state lives in the one shared instance, so starting a new task overwrites the previous one.
 */
package com.evrobex.avatar.sdk.douyin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.task.VideoStep1Activity
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.task.TaskDyShareIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserBindChannelsIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.bean.TaskInfoBean
import com.evrobex.avatar.model.enum_.TaskOpStatus
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.MediaUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.manager.UserManager
import java.io.File

class DyAppAvatarManager private constructor() {
    /**
     * Set only by doAvatarTaskBefore; any step run before that call throws, because the property
     * is lateinit.
     */
    private lateinit var mContext: Context
    private var mTaskInfoBean: TaskInfoBean? = null
    /**
     * Current position in the chain; each step sets it just before calling nextBeforeStep, which
     * reads it. Being internal, other code in the module can change it too.
     */
    internal var mCurrStep = TaskOpStatus.INIT

    /**
     * Holds the bound channels kept by loadBindChannel; cleared at the start of every task.
     */
    private val mChannelList: MutableList<BindChannelsItem> by lazy {
        ArrayList<BindChannelsItem>()
    }

    /**
     * Local path of the downloaded video, set in downloadFile's onFinish and read by uploadToDy to
     * build the content URI.
     */
    internal var mFilePath = ""
    /**
     * Share id from the server, set by taskDyShareId and passed to the publish call in uploadToDy.
     */
    private var mShareId = ""

    companion object {
        /**
         * Single shared instance, created once under a lock on first access.
         */
        val instance: DyAppAvatarManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DyAppAvatarManager() }
    }

    fun doAvatarTaskBefore(context: Context, taskInfoBean: TaskInfoBean?) {
        mTaskInfoBean = taskInfoBean
        mChannelList.clear()
        mContext = context
        mCurrStep = TaskOpStatus.INIT
        // Starts the chain from INIT; what runs next is decided only by nextBeforeStep.
        nextBeforeStep()
    }

    internal fun nextBeforeStep() {
        YTLogger.d("nextLocalStep--->" + mCurrStep.step)
        // The when has only an else branch, so every status, INIT included, ends in
        // toAvatarActivity.
        when (mCurrStep) {
            else -> toAvatarActivity()
        }
    }

    //检查安装--相应apk
    private fun checkedAppInstall() {
        // The three package checks are nested, so this step fails only when none of the apps is
        // installed; then a toast is shown and mCurrStep is left unchanged.
        YTLogger.d("checkedAppInstall--->")
        //抖音
        if (!SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.aweme")) {
            //极速版抖音
            if (
                !SystemUtil.checkApkExist(
                    mContext,
                    "com.ss.android.ugc.aweme.lite"
                )
            //火山版
            ) {
                if (!SystemUtil.checkApkExist(mContext, "com.ss.android.ugc.live")) {
                    T.showMessage("请先按抖音app或抖音极速版再试")
                    return
                }
            }
        }
        mCurrStep = TaskOpStatus.LOAD_BIND_CHANNEL
        nextBeforeStep()
    }

    //检查绑定
    private fun loadBindChannel() {
        YTLogger.d("loadBindChannels---")
        val map = HashMap<String, Any>()
        val conn = UserBindChannelsIteractor()
        conn.conn(mContext, map, object : NetAction<PageBean<BindChannelsItem>>() {
            override fun succ(data: PageBean<BindChannelsItem>?) {
                // A null page or list keeps the old contents of mChannelList, yet the chain still
                // moves on. The filter keeps only items whose status is "1" and cid is "1001".
                data?.list?.let { list ->
                    mChannelList.clear()
                    //过滤抖音
                    mChannelList.addAll(list.filter { it.status == "1" && it.cid == "1001" })
                }
                mCurrStep = TaskOpStatus.CHECK_PLAT_ACCOINT
                nextBeforeStep()
            }

            // On failure only a toast is shown and the step is not advanced, so the chain stops
            // here.
            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    private fun toAvatarActivity() {
        YTLogger.d("toAvatarActivity--->")
        val intent = Intent(mContext, VideoStep1Activity::class.java)
        // The task goes to the next screen as a JSON string under "taskInfo"; with no task, the
        // extra is left out.
        mTaskInfoBean?.let { intent.putExtra("taskInfo", GsonUtil.gson.toJson(mTaskInfoBean)) }
        mContext.startActivity(intent)

    }

    //存储权限检查
    private fun checkPx() {
        // Asks only for WRITE_EXTERNAL_STORAGE; unless every requested permission is granted,
        // nothing further happens and the chain stops.
        XxPxManager.instance.requestPx(
            mContext, mutableListOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            object : OnFastPermissionListener() {
                override fun onGranted(
                    grantedList: List<String>,
                    deniedList: List<String>,
                    isAllGranted: Boolean
                ) {
                    //存储权限通过
                    if (isAllGranted) {
                        // Within this class, this loading is hidden only in downloadFile's
                        // onError.
                        LoadingManager.instance.showTaskLoading(
                            mContext,
                            "${mTaskInfoBean?.cid}"
                        )
                        mCurrStep = TaskOpStatus.DOWN_FILE
                        nextBeforeStep()
                    }
                }
            }
        )
    }

    //下载任务视频文件
    private fun downloadFile() {
        val video = "${mTaskInfoBean?.taskVideoUrl}?a=1"
        // Hashing the URL together with the current time gives each download call its own tag, so
        // repeated downloads of the same video do not share a tag.
        val tag = "${EncryptionUtil.MD5Encode((video + System.currentTimeMillis()))}"
        DownloadUtil.downMp4(mContext, video, tag, object : DownloadListener(tag) {
            override fun onStart(progress: Progress?) {
                YTLogger.d("progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onProgress(progress: Progress?) {
                YTLogger.d("onProgress---progress---" + GsonUtil.gson.toJson(progress))
            }

            // An error hides the loading but leaves mCurrStep unchanged, so the chain stops here.
            override fun onError(progress: Progress?) {
                YTLogger.d("onError---progress---" + GsonUtil.gson.toJson(progress))
                //隐藏任务进度条
                LoadingManager.instance.hideTaskLoading()
            }

            override fun onFinish(t: File?, progress: Progress?) {
                //文件下载成功
                mFilePath = "${t?.path}"
                mCurrStep = TaskOpStatus.LOAD_SHAREID
                nextBeforeStep()
            }

            override fun onRemove(progress: Progress?) {}
        })
    }

    //获取ShareId
    private fun taskDyShareId() {
        val map = HashMap<String, Any>()
        map["tid"] = NumberUtil.toIntSafeDefalutZero(mTaskInfoBean?.tid)
        val conn = TaskDyShareIteractor()
        conn.conn(mContext, map, object : NetAction<TaskDyShareBean>() {
            override fun succ(data: TaskDyShareBean?) {
                //取回shareId
                mShareId = "${data?.shareId}"
                mCurrStep = TaskOpStatus.UPLOADING
                nextBeforeStep()
            }

            override fun fail(code: Int, message: String) {
                // On failure, the saved preference keyed by openId, the task's cid and the user's
                // uid is set to an empty string before the message is shown. For example, cid 1001
                // and uid 42 give the key openId_1001_42.
                SpUtils.setParam(SpUtils.FILE_NAME_APP, mContext, "openId_${mTaskInfoBean?.cid}_${UserManager.instance.uid}", "")
                T.showMessage(message)
            }
        })
    }

    //上传抖音
    private fun uploadToDy() {
        val fileUri = "${MediaUtil.getVideoContentUri(mContext, mFilePath)}"
        // The context must be an Activity here, because it is cast directly and any other Context
        // throws ClassCastException. The local path is turned into a content URI string, then
        // published with the share id and the task title.
        val activity = mContext as Activity
        DouyinManager.instance.pubVideo(activity, fileUri, mShareId, "${mTaskInfoBean?.title}")

    }
}

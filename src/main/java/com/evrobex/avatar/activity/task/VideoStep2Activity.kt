/*
 * Runs the avatar video screen. It loads the task and voice settings passed in the intent, fetches
 * scene templates and a generated voice track, and has Unity open the chosen scene once the scene,
 * task and voice data are all present. One main-looper handler ticks a preview progress bar each
 * second against the length Unity reports in its MaxTime event. A second handler ticks the
 * recording bar the same way. Recording starts after the storage permission is granted and runs
 * alongside downloads of the music and voice files. When the count passes the length, the Unity
 * recording ends and FFmpegKit merges the clip with both files, which leads to either an avatar
 * task or a share-id request that publishes through DouyinManager.
 */
package com.evrobex.avatar.activity.task

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.viewbinding.ViewBinding

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Signal
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.base.BaseUnityActivity
import com.evrobex.avatar.activity.base.type.VideoPage
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.databinding.ActivityVideoStep2Binding
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.task.VideoStep2IView
import com.evrobex.avatar.model.bean.AudioSentenceItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskAudioCreateBean
import com.evrobex.avatar.model.bean.TaskAudioQueryBean
import com.evrobex.avatar.model.bean.TaskDyShareBean
import com.evrobex.avatar.model.bean.TaskInfoBean
import com.evrobex.avatar.model.vo.task.TaskMusicVo
import com.evrobex.avatar.model.vo.task.TaskSceneVo
import com.evrobex.avatar.model.vo.task.TaskVideoCreateVo
import com.evrobex.avatar.presenter.task.VideoStep2Presenter
import com.evrobex.avatar.recyclerview.adapter.task.TaskSenceAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.ksserver.KsServerAvatarManager
import com.evrobex.avatar.sdk.unity.AvatarUnityManager
import com.evrobex.avatar.sdk.unity.UnityBridgeManager
import com.evrobex.avatar.sdk.unity.UnityOpUtil
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack
import com.evrobex.avatar.sdk.unity.helper.OnUnityChangListener
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.FfmpgUtil
import com.evrobex.avatar.util.FileUtil
import com.evrobex.avatar.util.MediaUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatShareListener
import com.evrobex.avatar.util.manager.task.TaskMusicPlayerManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager

import java.io.File
import java.text.SimpleDateFormat

import org.json.JSONObject

/**
 * 短视频制作-数字人合成视频页面
 */
class VideoStep2Activity : BaseUnityActivity(), VideoStep2IView, VideoStep2Presenter, OnUnityChangListener, OnThirdPlatShareListener, VideoPage {

    //视图绑定
    lateinit var mBindView: ActivityVideoStep2Binding

    /**
     * Drives the preview progress loop, where HANDLER_NEXT messages re-post themselves every
     * second until the counter passes mTotalSize. It is kept apart from mRecordHandler so either
     * loop can be cleared with removeCallbacksAndMessages(null) without touching the other.
     */
    private lateinit var mHandler: Handler

    /**
     * Drives the recording progress loop through RECORD_NEXT. It is cleared when recording is
     * cancelled, when a new recording starts and on destroy.
     */
    private lateinit var mRecordHandler: Handler

    /**
     * Parsed in pageStart from the VideoStep2 intent extra. It supplies soundId for the voice
     * request and avatarId for the Unity scene, and stays null if the extra is absent or not a
     * String.
     */
    private var mTaskVideoCreateVo: TaskVideoCreateVo? = null

    /**
     * Parsed from the taskInfo extra. Its tid, cid, title and taskVideoUrl feed the requests, the
     * scene and the share steps.
     */
    private var mTaskInfoBean: TaskInfoBean? = null

    /**
     * Backing list shared with mBgmAdapter. taskSceneListSucc fills this same instance in place,
     * so the adapter sees the new items.
     */
    private val mSceneList: MutableList<TaskSceneVo> by lazy { ArrayList() }

    //模版列表适配器
    val mBgmAdapter: TaskSenceAdapter by lazy {
        TaskSenceAdapter(mContext, mSceneList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // Only one template is checked at a time: the previous one is set to "0" and the
                // tapped one to "1" before the view refreshes.
                if (mSelectedSceneVo != null) {
                    mSelectedSceneVo?.isChecked = "0"
                }
                mSelectedSceneVo = mSceneList[pos]
                mSelectedSceneVo?.isChecked = "1"
                this@VideoStep2Activity.showSceneView()
                // A positive mTotalSize means a scene has already reported its length. In that
                // case Unity is sent home first behind a loading view and the new scene opens from
                // that callback; otherwise next is called at once.
                if (mTotalSize > 0) {
                    this@VideoStep2Activity.showLoadingView()
                    UnityOpUtil.backHome(object : OnUnityCallBack {
                        override fun onCompleted(eventName: String, code: Int, message: String) {
                            next()
                        }
                    })
                } else {
                    next()
                }
            }
        })
    }

    //当前播放音乐的进度
    private var mCurrSize = 0L

    //总进度
    private var mTotalSize = 0L

    //背景音乐本地路径
    private var mMusicPath: String? = null

    //Fm合成选定音乐
    var mSelectedMusicVo: TaskMusicVo? = null

    //选定模版
    private var mSelectedSceneVo: TaskSceneVo? = null

    /**
     * Set from the Data field of the Unity record-end reply; this is the clip that mergeVideo
     * combines.
     */
    private var mMp4Path: String? = null//视频录制地址

    /**
     * Filled by downTextVoiceFile with the downloaded voice file path. mergeVideo does nothing
     * while it is null.
     */
    private var mTextVoicePath: String? = null//文字语音地址

    /**
     * Output path of the FFmpeg merge, built from the merge save directory plus a timestamp. It is
     * later turned into a content URI for publishing or passed to the avatar task.
     */
    private var mGenVideoPath: String? = null//根据地址生成的视频

    /**
     * Set by taskAudioQuertySucc. Its audio_url and sentences feed the Unity scene and the voice
     * download, and verify blocks recording while it is null.
     */
    private var mTaskAudioQueryBean: TaskAudioQueryBean? = null//任务语音查询结果

    /**
     * Kept so onDestroy can unregister the receiver that registerDyReciver created.
     */
    private var mDyReceiver: BroadcastReceiver? = null

    private val HANDLER_PAUSE = 0x100001//暂停

    private val HANDLER_RESUME = 0x100002//继续

    /**
     * Preview tick message, matched only in mHandler's when block.
     */
    private val HANDLER_NEXT = 0x100004//下一个

    /**
     * Recording tick message, sent to and handled only by mRecordHandler.
     */
    private val RECORD_NEXT = 0x100005//录制下一个

    /**
     * 布局加载
     */
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityVideoStep2Binding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * 委托启动
     */
    override fun pageStart() {
        //生成
        mUnityPlayer = AvatarUnityManager.getInstance().obtainOriginalPlayer(mContext)

        // Returns Unity to its home state when the page starts; the callback only logs.
        UnityOpUtil.backHome(object : OnUnityCallBack {
            override fun onCompleted(eventName: String, code: Int, message: String) {
                YTLogger.d("backHome---")
            }
        })

        // Both extras arrive as JSON strings and are decoded with Gson. A missing or non-String
        // extra leaves the field null, which keeps next waiting and makes the string templates in
        // the requests send the text "null".
        val bean = intent.getSerializableExtra("taskInfo")
        if (bean != null && bean is String) {
            mTaskInfoBean = GsonUtil.getGson().fromJson(bean, TaskInfoBean::class.java)
        }
        val bean1 = intent.getSerializableExtra("VideoStep2")
        if (bean1 != null && bean1 is String) {
            mTaskVideoCreateVo = GsonUtil.getGson().fromJson(bean1, TaskVideoCreateVo::class.java)
        }
        // Both handlers are bound to the main looper, so the tick callbacks and the counters they
        // change run on the UI thread.
        mHandler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    HANDLER_PAUSE -> {

                    }

                    HANDLER_NEXT -> {
                        handlerNext()
                    }
                }
            }
        }
        mRecordHandler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    RECORD_NEXT -> {
                        handlerRecordNext()
                    }

                }
            }
        }
        initData()
        // Registers this page for Unity events (the MaxTime length) and for share results;
        // onDestroy removes both.
        UnityBridgeManager.getInstance().addUnityChangeListener(this)
        TaskThirdShareManager.getInstance().addOnLoginListener(this)
    }

    private fun initData() {
    }


    /**
     * 布局加载
     */
    override fun initView() {

        // Shows the Unity view and the template area before any data has arrived.
        this@VideoStep2Activity.showUnity(true)

        this@VideoStep2Activity.showSceneView()

        // The 3000 ms interval guards the record button against repeated taps, and verify must
        // pass before the storage permission is requested.
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener(3000) {
            override fun intervalOnClick(v: View?) {
                if (verify()) {
                    clickRecord()
                }
            }
        })
        // Opens the music list; the choice made there is read back from TaskMusicPlayerManager in
        // onResume.
        mBindView.zzflMusic.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                val intent = Intent(mContext, VideoMusicListActivity::class.java)
                startActivity(intent)
            }
        })
        mBindView.includeVideoCompound.tvCancel.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCancelRecord()
            }
        })
        // Asks Unity to replay, then restarts the preview progress from zero once Unity confirms.
        mBindView.ivReplay.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                UnityOpUtil.videoReplay(object : OnUnityCallBack {
                    override fun onCompleted(eventName: String, code: Int, message: String) {
                        YTLogger.d("videoReplay---onCompleted")
                        handlerReplay()
                    }
                })
            }
        })
    }

    /**
     *请求
     */
    override fun requestData() {

        // The receiver registered here is unregistered in onDestroy.
        registerDyReciver()
        mBindView.titleBack.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })
        // Starts both requests at once: the template list and the voice track creation. next
        // proceeds only after both, plus a selected scene, have arrived.
        taskSceneList("1", mutableListOf<String>("1"))
        loadTaskAudioCreate("${mTaskInfoBean?.tid}", "${mTaskVideoCreateVo?.soundId}")
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so that a track chosen in VideoMusicListActivity appears on
        // return.
        mSelectedMusicVo = TaskMusicPlayerManager.getInstance().obtainMusicVo()
        this@VideoStep2Activity.showMusic()
        // Until Unity reports a length, each resume retries opening the scene.
        if (mTotalSize <= 0) {
            next()
        }
    }

    private fun registerDyReciver() {
        mDyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Any ACTION_STAY_IN_TT broadcast closes the video pages through AppManager.
                AppManager.getInstance().finishPageVideoPage()
            }
        }
        val filter = IntentFilter()
        filter.addAction(DouyinManager.ACTION_STAY_IN_TT)
        registerReceiver(mDyReceiver, filter)
    }

    /**
     * 任务语音内容创建成功
     */
    fun taskAudioCreateSucc(data: TaskAudioCreateBean) {
        // Second step of the voice pipeline: the created audioTaskId is queried, and
        // taskAudioQuertySucc receives the result.
        loadTaskAudioQuerty("${mTaskInfoBean?.tid}", "${data.audioTaskId}", 0)
    }

    /**
     * 任务语音查询成功
     */
    fun taskAudioQuertySucc(data: TaskAudioQueryBean) {
        mTaskAudioQueryBean = data
        // Stores the query and tries next, which opens the scene only if a template has already
        // been picked.
        next()
    }

    fun taskDyShareIdSucc(data: TaskDyShareBean) {
        // The merged file path is converted to a media content URI, then published with the share
        // id and the task title.
        val videoContentUri = MediaUtil.getVideoContentUri(mContext, mGenVideoPath.toString()).toString()
        DouyinManager.getInstance().pubVideo(this@VideoStep2Activity, videoContentUri, "${data.shareId}", "${mTaskInfoBean?.title}")
    }

    /**
     * 任务场景列表成功
     */
    fun taskSceneListSucc(data: PageBean<TaskSceneVo>) {
        // Appends rather than replaces, so the list grows with each result; a null list only
        // refreshes the view.
        if (data.list != null) {
            mSceneList.addAll(data.list!!)
        }
        this@VideoStep2Activity.showSceneView()
    }

    /**
     * 生成srt文件
     */
    private fun genSrt(list: MutableList<AudioSentenceItem>) {
        if (list.size == 0) return
        val sb = StringBuilder()
        list.forEach {
            sb.append(list.indexOf(it) + 1)
                    .append("\n")
                    .append(TimeUtils.getTimeByFormat(NumberUtil.toLongSafeDefalutZero(it.begin_time) * 1000, SimpleDateFormat("HH:mm:ss")))
                    .append(",000")
                    .append(" --> ")
                    .append(TimeUtils.getTimeByFormat(NumberUtil.toLongSafeDefalutZero(it.end_time) * 1000, SimpleDateFormat("HH:mm:ss")))
                    .append(",000")
                    .append("\n")
                    .append(it.text)
                    .append("\n\n")
        }
        val srtPath = StorageConst.videoMergeSaveDir(mContext) + "_" + TimeUtils.getCurrentTimeInString(SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".srt"
        FileUtil.saveSrt(sb.toString(), srtPath)
        mTextVoicePath = srtPath
        YTLogger.d("mTextVoicePath:" + mTextVoicePath)
    }

    fun next() {
        // Gate for opening the scene: template data, task info, the voice query and its sentences
        // must all be present. The scene tap, the voice result and onResume each simply call next,
        // so whichever of them arrives last opens the scene, and earlier calls only log.
        if (mSelectedSceneVo?.data != null && mTaskInfoBean != null && mTaskAudioQueryBean != null && mTaskAudioQueryBean?.sentences != null) {
            YTLogger.d("next---succ")
            UnityOpUtil.openVideoScene(mSelectedSceneVo?.data, mTaskInfoBean?.taskVideoUrl, mTaskAudioQueryBean?.audio_url, mTaskVideoCreateVo?.avatarId, mTaskAudioQueryBean?.sentences!!, object : OnUnityCallBack {
                override fun onCompleted(eventName: String, code: Int, message: String) {
                    YTLogger.d("openVideoScene---onCompleted")
                    // Clears the loading view that a scene switch shows.
                    this@VideoStep2Activity.hideLoadingView()
                }
            })
        } else {
            YTLogger.d("next---wait")
        }
    }

    /**
     * 开始录制的第一秒
     */
    private fun handlerRecordStart() {
        // Stops the preview loop and any earlier recording loop before resetting the counter to
        // zero, so only one tick chain runs while recording.
        mHandler.removeCallbacksAndMessages(null)
        mRecordHandler.removeCallbacksAndMessages(null)
        mCurrSize = 0L
        this@VideoStep2Activity.showProgressView(mCurrSize, mTotalSize)
        this@VideoStep2Activity.showCompoundView()
        this@VideoStep2Activity.showRecordProgressView(mCurrSize, mTotalSize)
        // First tick after one second; handlerRecordNext keeps re-posting from there.
        mRecordHandler.sendEmptyMessageDelayed(RECORD_NEXT, 1000)
    }

    /**
     * 录制下一秒
     */
    private fun handlerRecordNext() {
        YTLogger.d("handlerRecordNext---" + mCurrSize / 1000)
        // Counts in milliseconds. With mTotalSize 3000 the ticks reach 1000, 2000 and 3000 and
        // keep going; at 4000 the count exceeds the length and recording ends, after four ticks.
        mCurrSize += 1000
        this@VideoStep2Activity.showRecordProgressView(mCurrSize, mTotalSize)
        if (mCurrSize > mTotalSize) {
            UnityOpUtil.videoRecordEnd(object : OnUnityCallBack {
                override fun onCompleted(eventName: String, code: Int, message: String) {
                    YTLogger.d("videoRecordEnd---$eventName")
                    // The record-end reply is JSON whose Data field holds the recorded clip path.
                    val json = JSONObject(message)
                    mMp4Path = json.get("Data").toString()
                    // The merge runs on a new thread. Any exception it throws is logged, and a
                    // failure message is posted back through runOnUiThread.
                    Thread {
                        try {
                            YTLogger.d("start----mergeVideo")
                            mergeVideo()
                        } catch (e: Exception) {
                            YTLogger.e("mergeVideo---报错" + e.message)
                            runOnUiThread {
                                T.showMessage("视频合成失败")
                            }
                        }
                    }.start()
                }
            })
        } else {
            mRecordHandler.sendEmptyMessageDelayed(RECORD_NEXT, 1000)
        }

    }

    /**
     * 重播
     */
    internal fun handlerReplay() {
        // Clears pending ticks, resets the count to zero and resumes ticking after one second. It
        // is used after Unity confirms a replay and after a recording is cancelled.
        mHandler.removeCallbacksAndMessages(null)
        mCurrSize = 0L
        this@VideoStep2Activity.showProgressView(mCurrSize, mTotalSize)
        mHandler.sendEmptyMessageDelayed(HANDLER_NEXT, 1000)
    }

    /**
     * 重启
     */
    private fun handlerResume() {
        // Continues from the current count without resetting it.
        this@VideoStep2Activity.showProgressView(mCurrSize, mTotalSize)
        mHandler.sendEmptyMessageDelayed(HANDLER_NEXT, 1000)
    }

    /**
     * 开始
     */
    private fun handlerStart() {
        mHandler.removeCallbacksAndMessages(null)
        // Starts at 1000 and sends HANDLER_NEXT with no delay, so the first value shown is 2000.
        // For example, with mTotalSize 12500 the bar shows 2000, 3000 and so on up to 12000, one
        // step per second; then 13000 exceeds the length, the bar is pinned full and a replay is
        // requested.
        mCurrSize = 1000
        this@VideoStep2Activity.showPlayView()
        mHandler.sendEmptyMessage(HANDLER_NEXT)
    }

    /**
     * 开始第二秒
     */
    private fun handlerNext() {
        mCurrSize += 1000
        // Past the end, the bar is set to full before Unity is asked to replay; handlerReplay then
        // restarts the count.
        if (mCurrSize > mTotalSize) {
            this@VideoStep2Activity.showProgressView(mTotalSize, mTotalSize)
            UnityOpUtil.videoReplay(object : OnUnityCallBack {
                override fun onCompleted(eventName: String, code: Int, message: String) {
                    YTLogger.d("videoReplay---onCompleted")
                    handlerReplay()
                }
            })
        } else {
            this@VideoStep2Activity.showProgressView(mCurrSize, mTotalSize)
            mHandler.sendEmptyMessageDelayed(HANDLER_NEXT, 1000)
        }
    }

    /**
     * Removing all callbacks stops the tick chain, and clickResume restarts it from the same
     * count.
     */
    private fun handlerPause() {
        this@VideoStep2Activity.showPauseView()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 视频字幕音频合并
     */
    private fun mergeVideo() {
        // Needs the clip, the music download and the voice download, which finish independently.
        // If either download is still pending when recording ends, the merge is skipped after
        // logging which paths are null.
        if (mMusicPath == null || mMp4Path == null || mTextVoicePath == null) {
            YTLogger.d("mergeVideo---数据异常${mMusicPath == null}-${mMp4Path == null}-${mTextVoicePath == null}")
            return
        }
        // The timestamped name in the merge save directory means each merge writes a new file.
        val newSavePath = StorageConst.videoMergeSaveDir(mContext) + "_" + TimeUtils.getCurrentTimeInString(SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".mp4"
        // Tells FFmpegKit not to handle SIGXCPU for the sessions it runs.
        FFmpegKitConfig.ignoreSignal(Signal.SIGXCPU)
        // FfmpgUtil.mediaThreeMerge builds the command from the clip, voice and music paths plus
        // the output path. executeAsync returns at once, and the completion callback calls
        // mergeVideoSubtitle only on a success return code.
        FFmpegKit.executeAsync(FfmpgUtil.mediaThreeMerge(mMp4Path, mTextVoicePath, mMusicPath, newSavePath), { session ->
            session.state
            val returnCode = session.returnCode
            if (ReturnCode.isSuccess(returnCode)) {
                mergeVideoSubtitle()
            }
        }, { }, {})
        YTLogger.d("savePath---" + newSavePath)
        // Stored after the command is submitted; mergeVideoSubtitle and taskDyShareIdSucc read it.
        mGenVideoPath = newSavePath
    }

    /**
     * 生产音视频
     */
    private fun mergeVideoSubtitle() {
        // Tasks with cid "1003" go to KsServerAvatarManager with the merged file. Any other cid
        // requests a share id, which leads to taskDyShareIdSucc and publishing.
        if (mTaskInfoBean?.cid == "1003") {
            KsServerAvatarManager.getInstance().doAvatarTask(mContext, mTaskInfoBean, mGenVideoPath)
        } else {
            // 取抖音分享id
            loadTaskDyShareId("${mTaskInfoBean?.cid}", "${mTaskInfoBean?.tid}")
        }
        // The upload view is shown whichever branch ran.
        this@VideoStep2Activity.showUpPlatView()

    }


    /**
     * 校验数据
     */
    internal fun verify(): Boolean {
        // Checks run in this order and stop at the first failure, so only one message shows:
        // music, then template, then voice query, then a Unity-reported length above zero.
        if (mSelectedMusicVo == null) {
            T.showMessage("请选择歌曲")
            return false
        }
        if (mSelectedSceneVo == null) {
            T.showMessage("请选择模版")
            return false
        }
        if (mTaskAudioQueryBean == null) {
            T.showMessage("请稍后，音频内容尚未生成")
            return false
        }
        if (mTotalSize <= 0) {
            T.showMessage("unity 尚未加载成功")
            return false
        }
        return true
    }

    /**
     * 点击取消录制
     */
    private fun clickCancelRecord() {
        // Hides the recording overlay, stops the recording tick and ends the Unity recording with
        // no callback, so no merge starts. handlerReplay then restarts the preview loop from zero.
        this@VideoStep2Activity.hideCompoundView()
        mRecordHandler.removeCallbacksAndMessages(null)
        UnityOpUtil.videoRecordEnd(null)
        handlerReplay()
    }

    /**
     * 点击暂停
     */
    fun clickPause() {
        // Pausing only swaps the view and stops the preview tick chain.
        handlerPause()
    }

    /**
     * 开始录制
     */
    internal fun clickRecord() {
        // Recording always goes through the storage permission request first.
        requestPx()
    }

    /**
     * 点击重开
     */
    fun clickResume() {
        // Switches to the play view and continues ticking from the current count.
        this@VideoStep2Activity.showPlayView()
        handlerResume()
    }

    /**
     * 真正开始录制
     */
    private fun recordReal() {
        YTLogger.d("开始录制视频---")
        YTLogger.d("unity重置成功")
        // App-side timing starts only once Unity confirms recording: device sound is closed and
        // the recording tick chain begins.
        UnityOpUtil.videoRecord(object : OnUnityCallBack {
            override fun onCompleted(eventName: String, code: Int, message: String) {
                YTLogger.d("Unity回调成功，app开始录制视频")
                SystemUtil.closeMobileSound(mContext)
                handlerRecordStart()
            }
        })
    }

    override fun onDestroy() {
        // Undoes the registrations made in pageStart and requestData, and drops pending ticks so
        // no handler message fires after destruction.
        super.onDestroy()
        UnityBridgeManager.getInstance().removeUnityChangeListener(this)
        TaskThirdShareManager.getInstance().removeLoginListener(this)
        mHandler.removeCallbacksAndMessages(null)
        mRecordHandler.removeCallbacksAndMessages(null)
        unregisterReceiver(mDyReceiver)
    }

    private fun requestPx() {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : OnFastPermissionListener() {
            override fun onGranted(grantedList: MutableList<String>, deniedList: MutableList<String>, isAllGranted: Boolean) {
                // Recording and both downloads start together only when every requested permission
                // is granted; otherwise nothing further happens.
                if (isAllGranted) {
                    recordReal()
                    // The music URL gets a fixed query suffix, while the voice URL is used exactly
                    // as the query returned it.
                    downMusicFile("${mSelectedMusicVo?.url}?a=1")
                    downTextVoiceFile("${mTaskAudioQueryBean?.audio_url}")
                }
            }
        })
    }


    private fun downMusicFile(url: String) {
        // The download tag hashes the URL together with the current time, so repeated requests for
        // the same URL get different tags.
        val tag = EncryptionUtil.MD5Encode(url + System.currentTimeMillis()).toString()
        DownloadUtil.downMp3(mContext, url, tag, object : DownloadListener(tag) {
            override fun onStart(progress: Progress?) {

            }

            override fun onProgress(progress: Progress?) {
            }

            override fun onError(progress: Progress?) {
                T.showMessage("下载失败")
            }

            override fun onFinish(t: File?, progress: Progress?) {
                YTLogger.d("onFinish---progress---" + GsonUtil.getGson().toJson(progress))
                YTLogger.d("onFinish---path---" + t?.path)
                // mergeVideo checks this path later; a null file leaves it null, and the merge is
                // then skipped.
                mMusicPath = t?.path
            }

            override fun onRemove(progress: Progress?) {}
        })
    }

    private fun downTextVoiceFile(url: String) {
        val tag = EncryptionUtil.MD5Encode(url + System.currentTimeMillis()).toString()
        DownloadUtil.downMp3(mContext, url, tag, object : DownloadListener(tag) {
            override fun onStart(progress: Progress?) {

            }

            override fun onProgress(progress: Progress?) {
            }

            override fun onError(progress: Progress?) {
                T.showMessage("下载失败")
            }

            override fun onFinish(t: File?, progress: Progress?) {
                YTLogger.d("downTextVoiceFile--onFinish---progress---" + GsonUtil.getGson().toJson(progress))
                YTLogger.d("onFinish---path---" + t?.path)
                // Sets mTextVoicePath, the voice input that mergeVideo needs.
                mTextVoicePath = t?.path
            }

            override fun onRemove(progress: Progress?) {}
        })
    }

    /**
     * Only MaxTime is handled. Its Data value in seconds becomes mTotalSize in milliseconds, so
     * "12.5" gives 12500, and each MaxTime restarts the preview loop through handlerStart.
     */
    override fun onCompleted(eventName: String, data: String) {
        when (eventName) {
            "MaxTime" -> {
                val json = JSONObject(data)
                mTotalSize = (NumberUtil.toDoubleSafeDefalutZero(json.get("Data").toString()) * 1000).toLong()
                handlerStart()
            }
        }
    }

    override fun onShareSucc(code: Int, message: String, channelCode: String) {
        // A successful share closes the video pages, the same as the ACTION_STAY_IN_TT broadcast
        // does.
        AppManager.getInstance().finishPageVideoPage()
    }

    override fun onShareFail(message: String, channelCode: String) {

    }
}

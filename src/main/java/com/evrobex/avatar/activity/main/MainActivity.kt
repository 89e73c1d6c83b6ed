package com.evrobex.avatar.activity.main

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegKitConfig
import com.arthenica.ffmpegkit.Log
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Signal
import com.arthenica.ffmpegkit.Statistics
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseUnityActivity
import com.evrobex.avatar.activity.chat.ChatHomeActivity
import com.evrobex.avatar.activity.guide.SplashActivity
import com.evrobex.avatar.app.AppInit
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.app.BaseApplication
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.constants.StorageConst
import com.evrobex.avatar.databinding.ActivityMainBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.GuideDialogUtil
import com.evrobex.avatar.dialog.util.MainDialogUtil
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.iview.main.MainIView
import com.evrobex.avatar.model.bean.DgModeInfoBean
import com.evrobex.avatar.model.bean.TabBarItem
import com.evrobex.avatar.model.bean.UserBaseBean
import com.evrobex.avatar.presenter.main.MainPresenter
import com.evrobex.avatar.recyclerview.adapter.TabbarAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.v2adapter.MainVp2Adapter
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.onekey.TxOneKeyManager
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.sdk.tencent.im.OfflinePushManager
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.sdk.tencent.im.listener.OnMessageChangeListener
import com.evrobex.avatar.sdk.unity.AvatarUnityManager
import com.evrobex.avatar.sdk.unity.UnityBridgeManager
import com.evrobex.avatar.sdk.unity.UnityOpUtil
import com.evrobex.avatar.sdk.unity.helper.OnUnityCallBack
import com.evrobex.avatar.sdk.unity.helper.OnUnityChangListener
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.FfmpgUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.TimeUtils
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.main.GlobalManager
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.util.manager.task.TaskTagManager
import com.evrobex.avatar.util.tools.GdUtil
import com.evrobex.avatar.webapp.NormalWebappActivity

import java.io.File
import java.text.SimpleDateFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class MainActivity : BaseUnityActivity(), MainIView, MainPresenter, OnUnityChangListener, OnMessageChangeListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLogger.d("MainActivity---onCreate---" + this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mLogger.d("MainActivity---onNewIntent---")
        relogin()
    }


    lateinit var mBindView: ActivityMainBinding
    var mDgModeInfoBean: DgModeInfoBean? = null

    //合成新模块
    private var mMp4Path: String? = null
    var mMp3Path: String? = null
    private var mIsRecordSucc = false

    //动画
    private var mTimer: CountDownTimer? = null

    //圣诞老人
    var mIsShowXmas: Boolean = false

    val mVp2Adapter: MainVp2Adapter by lazy { MainVp2Adapter(this) }
    val mTabbarList: MutableList<TabBarItem> by lazy { mutableListOf() }
    val mTabbarAdapter: TabbarAdapter by lazy {
        TabbarAdapter(mContext, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // Only the first tab tells single clicks from double clicks. A double click also
                // refreshes the task home list.
                if (pos == 0) {
                    if (eventName == "eventSingleClick") {
                        this@MainActivity.switchTab(pos)
                        this@MainActivity.switchVp2(pos)
                    } else if (eventName == "eventDoubleClick") {
                        this@MainActivity.switchTab(pos)
                        YTLogger.d("autoRefresh---1")
                        mVp2Adapter.taskHomeFragment?.autoRefresh()
                        this@MainActivity.switchVp2(pos)
                    }
                } else {
                    this@MainActivity.switchTab(pos)
                    this@MainActivity.switchVp2(pos)
                }
            }
        }, mTabbarList)
    }

    override fun loadContentView(): ViewBinding {
        TxImManager.getInstance().addOnMessageChangeListener(this)
        showUserProcotol()
        mBindView = ActivityMainBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        //进行页面初始化操作
        relogin()
        // The splash is shown once: the flag is set before SplashActivity starts, so later
        // pageStart calls skip it.
        if (!GlobalManager.getInstance().isOpenSplash()) {
            mLogger.d("pageStart---isOpenSplash")
            GlobalManager.getInstance().hasOpenSplash()
            // The Unity player is created early only after the protocol was accepted. Otherwise it
            // is created on EVENT_AGREE_PROTOCL.
            if (!isFirst()) {//不是第一次启动
                mUnityPlayer = AvatarUnityManager.getInstance().obtainOriginalPlayer(mContext)
            }
            val intent = Intent(mContext, SplashActivity::class.java)
            startActivity(intent)
        }
        UnityBridgeManager.getInstance().init(mContext)
        UnityBridgeManager.getInstance().addUnityChangeListener(this)

        EventBus.getDefault().register(this)
        initTabbarData()
        val activity = this
        // The immersion bar is applied 3 seconds after start rather than immediately.
        Handler(mainLooper).postDelayed({
            activity.setImmersionBar(true, android.R.color.transparent)
        }, 3000)
        AvatarUnityManager.getInstance().init()
    }


    override fun initView() {
        mBindView.vp2Container.adapter = mVp2Adapter
        mBindView.vp2Container.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Swiping is off, so pages change only through the tab bar or setCurrentItem.
        mBindView.vp2Container.isUserInputEnabled = false
        // With five pages, a limit of 4 keeps every page alive whichever one is showing.
        mBindView.vp2Container.offscreenPageLimit = 4
        mBindView.vp2Container.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mLogger.d("onPageSelected---$position")
                // This keeps the tab highlight in sync when events switch pages through
                // setCurrentItem.
                this@MainActivity.switchTab(position)
            }
        })
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mBindView.rvTabbar.layoutManager = manager
        mBindView.rvTabbar.adapter = mTabbarAdapter

        //默认页
        switchTab(0)
        switchVp2(0)
    }

    override fun requestData() {
        val activity = this
        Handler(mainLooper).postDelayed({
            OfflinePushManager.getInstance().checkWaitScheme(activity.mContext)
        }, 2000L)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 显示隐私协议弹窗
     */
    private fun showUserProcotol() {
        //0未同意，1同意
        val firstOpenApp: String = SpUtils.getParam(SpUtils.FILE_NAME_APP, mContext, "firstOpenApp", "") as String
        // "1" means the user has agreed. Any other stored value, including the empty default,
        // shows the dialogs again.
        if (firstOpenApp == "1") {
            return
        }
        GuideDialogUtil.showGuideStep1(mContext, object : OnDialogClickListener {
            override fun onLeft() {
                GuideDialogUtil.showGuideStep2(mContext, object : OnDialogClickListener {
                    override fun onLeft() {
                        // Refusing at the second step closes this page and exits the app.
                        finish()
                        AppManager.getInstance().exitApp()
                    }

                    override fun onRight() {
                        doConfirm()
                    }
                })
            }

            override fun onRight() {
                doConfirm()
            }
        })
    }

    fun doConfirm() {
        YTLogger.d("doConfirm---")
        // Agreement is stored before SDK init and before the event that creates the Unity player.
        // This way isFirst already returns false by the time listeners run.
        SpUtils.setParam(SpUtils.FILE_NAME_APP, mContext, "firstOpenApp", "1")
        AppInit.onUserAgree()
        EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_AGREE_PROTOCL, ""))
        val isGranted = XXPermissions.isGranted(mContext, "android.permission.WRITE_EXTERNAL_STORAGE")
        YTLogger.d("isGranted---" + isGranted)
    }

    private fun relogin() {
        // Each relogin jumps back to the first page without animation.
        mBindView.vp2Container.setCurrentItem(0, false)
        AppManager.getInstance().finishGuideActivity()
        UserManager.getInstance().init(mContext)
        AddressManager.getInstance().init(mContext)
        checkUnSubScribeStatus()
        TaskTagManager.getInstance().init(mContext)
        TxOneKeyManager.getInstance().init(this)
        TaskPositionManager.getInstance().init(mContext)
        initUnity()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mLogger.d("main---onConfigurationChanged-------")
        mTabbarAdapter.notifyDataSetChanged()
    }

    /**
     * Any requested orientation is replaced with portrait.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * List order fixes the tab indices: 0 home, 1 mall, 2 progress, 3 messages, 4 user. Indices 3
     * and 4 are hard-coded in the event handler and in the unread-count code.
     */
    private fun initTabbarData() {
        var item = DtoGenUtil.toDto(TabBarItem::class.java)
        item.name = "首页"
        item.unCheckedIcon = R.drawable.iv_main_unchecked
        item.checkedIcon = R.drawable.iv_main_checked
        mTabbarList.add(item)
        item = DtoGenUtil.toDto(TabBarItem::class.java)
        item.name = "商城"
        item.unCheckedIcon = R.drawable.iv_mall_unchecked
        item.checkedIcon = R.drawable.iv_mall_checked
        mTabbarList.add(item)
        item = DtoGenUtil.toDto(TabBarItem::class.java)
        item.name = "进度"
        item.unCheckedIcon = R.drawable.iv_mission_unchecked
        item.checkedIcon = R.drawable.iv_mission_checked
        mTabbarList.add(item)
        item = DtoGenUtil.toDto(TabBarItem::class.java)
        item.name = "消息"
        item.unCheckedIcon = R.drawable.iv_message_unchecked
        item.checkedIcon = R.drawable.iv_message_checked
        mTabbarList.add(item)
        item = DtoGenUtil.toDto(TabBarItem::class.java)
        item.name = "我的"
        item.unCheckedIcon = R.drawable.iv_user_unchecked
        item.checkedIcon = R.drawable.iv_user_checked
        mTabbarList.add(item)
    }

    fun userBaseSucc(data: UserBaseBean) {
        UserManager.getInstance().updateUserInfo(data.userInfo)
        checkUnSubScribeStatus()
    }

    fun userDgModelInfoSucc(data: DgModeInfoBean) {
        mDgModeInfoBean = data
    }

    private fun checkUnSubScribeStatus() {
        //判断注销状态是否为1，为1则弹出对话框
        val unSubScribe: String = SpUtils.getParam(SpUtils.FILE_NAME_APP, mContext, "unsubscribePrefix_" + UserManager.getInstance().uid, "0") as String
        if (unSubScribe == "1") {
            showUnSubScribedialog()
        }
    }

    fun clickToDataShop() {
        if (verifyChat()) {
            YtDataSender.getInstance().sendEvent("ai_chat")
            toChat()
        }
    }

    fun clickToAiAvatar() {
        if (verifyAvatar()) {
            toAiAvatar()
        }
    }

    fun toAiAvatar() {
        val intent = Intent(mContext, NormalWebappActivity::class.java)
        intent.putExtra("title", "")
        intent.putExtra("hideBar", "1")
        // The user token travels in the query string of the page URL.
        intent.putExtra("url", "https://ai.app.example?token=${UserManager.getInstance().token}&os=android")
        startActivity(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 校验聊天页面
     */
    private fun verifyChat(): Boolean {
        val role = UserManager.getInstance().userInfo?.role
        // Any positive role skips the trial check.
        if (NumberUtil.toIntSafeDefalutZero(role) > 0) {
            return true
        } else {
            var count = NumberUtil.toIntSafeDefalutZero(YtDataBase.getInstance().KeyCacheDao().getUserByKey("chatExpCount", "0"))
            YTLogger.d("count:$count")
            // Three free chat trials are allowed. The count rises and is saved only when the user
            // takes the left button. For example, a stored 2 becomes 3, and the next check shows
            // the upgrade dialog.
            if (count < 3) {
                //弹框提示
                MainDialogUtil.showExpChatDialog(mContext, object : OnDialogClickListener {
                    override fun onLeft() {
                        count++
                        YtDataBase.getInstance().KeyCacheDao().saveUserKey("chatExpCount", count.toString())
                        toChat()
                    }

                    override fun onRight() {
                        toBuyDataRight()
                    }
                })
                // This returns false even when chat opens, because navigation happens inside the
                // dialog callback.
                return false
            } else {
                MainDialogUtil.showUpdateRecommondDialog(mContext, object : OnDialogClickListener {
                    override fun onRight() {
                        toBuyDataRight()
                    }

                    override fun onLeft() {
                    }
                })
                return false
            }
        }
    }


    /**
     * 校验数字人页面
     */
    private fun verifyAvatar(): Boolean {
        val role = UserManager.getInstance().userInfo?.role
        if (NumberUtil.toIntSafeDefalutZero(role) > 0) {
            return true
        } else {
            var count = NumberUtil.toIntSafeDefalutZero(YtDataBase.getInstance().KeyCacheDao().getUserByKey("avatarExpCount", "0"))
            YTLogger.d("count:$count")
            // Same flow as verifyChat, but with 30 trials counted under "avatarExpCount".
            if (count < 30) {
                //弹框提示
                MainDialogUtil.showExpChatDialog(mContext, object : OnDialogClickListener {
                    override fun onLeft() {
                        count++
                        YtDataBase.getInstance().KeyCacheDao().saveUserKey("avatarExpCount", count.toString())
                        toAiAvatar()
                    }

                    override fun onRight() {
                        toBuyDataRight()
                    }
                })
                return false
            } else {
                MainDialogUtil.showUpdateRecommondDialog(mContext, object : OnDialogClickListener {
                    override fun onRight() {
                        toBuyDataRight()
                    }

                    override fun onLeft() {
                    }
                })
                return false
            }
        }
    }

    fun toBuyDataRight() {
        val intent = Intent(mContext, DataShopListActivity::class.java)
        intent.putExtra("source", "sourceChat")
        startActivity(intent)
    }

    fun toChat() {
        val intent = Intent(mContext, ChatHomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * 显示圣诞老人界面
     */
    fun showXmasView() {
        mBindView.includeXmasView.root.visibility = View.VISIBLE
        var params = mBindView.includeXmasView.zzflXmasLoading.layoutParams
        // The progress bar and the logo start at zero for each run; onTick grows them from here.
        params.width = 0
        mBindView.includeXmasView.zzflXmasLoading.layoutParams = params
        params = mBindView.includeXmasView.ivLanternLogo.layoutParams
        if (params is FrameLayout.LayoutParams) {
            params.marginStart = 0
            mBindView.includeXmasView.ivLanternLogo.layoutParams = params
        }
        // The paths and the flag are cleared so nextStep waits for results from this run and does
        // not reuse an earlier one.
        mIsRecordSucc = false
        mMp3Path = null
        mMp4Path = null
        mBindView.includeXmasView.ivLoadingBg.background = GdUtil.gdNewYearBackgroundL2r()
        // Recording and the MP3 download start only after Unity reports that the scene switch is
        // complete.
        UnityOpUtil.gotoActiveScene(object : OnUnityCallBack {
            override fun onCompleted(eventName: String, code: Int, message: String) {
                YTLogger.d("unity开始录制圣诞视频")
                startXmasRecord()
                downMp3()
            }
        })
    }


    private val mMaxXmasLoadingDistance: Int by lazy { mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_243).toInt() }
    private val mMaxLogoMoveDistance: Int by lazy { mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_212).toInt() }


    /**
     * 开始圣诞视频的合成
     */
    private fun startXmasRecord() {
        val activity = this
        // The timer runs for 92 seconds and ticks every 300 ms. If the merge has not succeeded by
        // then, onFinish closes the overlay and returns to the avatar scene.
        mTimer = object : CountDownTimer(92000, 300) {
            override
            fun onTick(millis: Long) {
                // Progress is scaled over the first 46000 ms of the 92000 ms timer and capped at
                // 98, so the bar fills in about 45 seconds and then waits for the merge. For
                // example, millis = 69000 gives (92000 - 69000) * 100 / 46000 = 50 percent.
                var percent: Int = ((92000 - millis) * 100 / 46000).toInt()
                if (percent > 98) percent = 98
                var params = mBindView.includeXmasView.zzflXmasLoading.layoutParams
                params.width = mMaxXmasLoadingDistance * percent / 100
                mBindView.includeXmasView.zzflXmasLoading.layoutParams = params
                params = mBindView.includeXmasView.ivLanternLogo.layoutParams
                if (params is FrameLayout.LayoutParams) {
                    params.marginStart = mMaxLogoMoveDistance * percent / 100
                    mBindView.includeXmasView.ivLanternLogo.layoutParams = params
                }
            }

            override fun onFinish() {
                mIsShowXmas = false
                // This only acts while the overlay is still visible. A successful merge calls
                // hideXmasView, which cancels this timer, so onFinish does not run after success.
                if (mBindView.includeXmasView.root.visibility == View.VISIBLE) {
                    activity.runOnUiThread {
                        activity.hideXmasView()
                        activity.obtainDefHandler().postDelayed({
                            activity.openAvatarScene()
                        }, 1000)
                    }
                }
            }
        }
        mTimer!!.start()
    }

    private fun stopXmasRecord(data: String) {
        // JSONObject.get throws JSONException when "Data" is absent, and the constructor throws on
        // malformed text. An empty path leaves the merge waiting.
        val obj = JSONObject(data)["Data"]
        val path: String? = if (obj != null) {
            obj.toString()
        } else {
            null
        }
        if (!path.isNullOrEmpty()) {
            YTLogger.d("圣诞unity动作mp4生成完成---path:$path")
            mMp4Path = path
            nextStep()
        }
    }

    private fun downMp3() {
        val MP3_URL = "https://static.app.example/media/mp3/newyear_2024dragon.mp3"
        // The key includes the current time, so each call gets a distinct listener tag, even
        // though the download URL stays the same.
        val url = EncryptionUtil.MD5Encode(MP3_URL + System.currentTimeMillis()).toString()
        DownloadUtil.downMp3(mContext, MP3_URL, url, object : DownloadListener(url) {
            override fun onStart(progress: Progress?) {}
            override fun onFinish(t: File?, progress: Progress?) {
                YTLogger.d("圣诞mp3下载完成---path---" + t?.path)
                mMp3Path = t?.path
                nextStep()
            }

            override fun onProgress(progress: Progress?) {}
            override fun onError(progress: Progress?) {}
            override fun onRemove(progress: Progress?) {}
        })
    }

    fun nextStep() {
        // Both the MP3 download and the Unity recording call this, and only the second to finish
        // starts the merge. If the download fails, or finishes with a null file, mMp3Path stays
        // null and no merge happens; the timer then closes the overlay.
        if (mMp4Path != null && mMp3Path != null) {
            // String concatenation turns the nullable fields into non-null String arguments.
            mergeVideo("" + mMp4Path, "" + mMp3Path)
        }
    }


    private fun mergeVideo(mp4Path: String, mp3Path: String) {
        // The file name has the form evrobex_yyyy_MM_dd_HH_mm_ss.mp4, so its resolution is one
        // second.
        val savePath: String = StorageConst.videoPulicDir() + "evrobex_" + TimeUtils.getCurrentTimeInString(SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")) + ".mp4"
        // Set before the session starts so FFmpegKit does not handle SIGXCPU itself.
        FFmpegKitConfig.ignoreSignal(Signal.SIGXCPU)
        val activity = this
        // The completion callback runs off the main thread, so all UI work is posted to it. A
        // non-success return code does nothing, and the overlay stays until the timer ends.
        FFmpegKit.executeAsync(FfmpgUtil.mediaMuxNew(mp4Path, mp3Path, savePath), { session ->
            if (ReturnCode.isSuccess(session.returnCode)) {
                activity.runOnUiThread {
                    //将保存的视频地址广播出去，以便进行保存
                    MediaScannerConnection.scanFile(activity.mContext, arrayOf(savePath), arrayOf<String>("video/mp4"),
                        MediaScannerConnection.OnScanCompletedListener { s, uri ->
                            YTLogger.d("uri:$uri")
                            YTLogger.d("path:$s")
                        })
                    YTLogger.d("圣诞视频合成成功---savePath---$savePath")
                    activity.hideXmasView()
                    YTLogger.d("圣诞视频跳转到播放页面---")
                    // The preview opens 500 ms after hiding, and the overlay is removed at 1000
                    // ms, so the preview page appears before the overlay goes.
                    activity.obtainDefHandler().postDelayed({
                        PageUtil.toPreViewVideo(activity.mContext, path = savePath)
                    }, 500)

                    activity.obtainDefHandler().postDelayed({
                        activity.mBindView.includeXmasView.root.visibility = View.GONE
                    }, 1000)
                }
            }
        }, { log: Log? -> }, { statistics: Statistics? -> })
    }

    /**
     * 隐藏圣诞老人界面
     */
    private fun hideXmasView() {
        YTLogger.d("hideXmasView---start")
        mIsShowXmas = false
        if (mTimer != null) {
            mTimer!!.cancel()
        }
        val params = mBindView.includeXmasView.zzflXmasLoading.layoutParams
        // Hiding snaps the bar to full width, whatever percent the timer had reached.
        params.width = mMaxXmasLoadingDistance
        mBindView.includeXmasView.zzflXmasLoading.layoutParams = params
        YTLogger.d("hideXmasView---end")
    }

    /**
     * 数字人场景设置为初始场景
     */
    fun openAvatarScene() {
        mBindView.includeXmasView.root.visibility = View.GONE
        UnityOpUtil.openAvatarScene(object : OnUnityCallBack {
            override fun onCompleted(eventName: String, code: Int, message: String) {
                YTLogger.d("开启数字人场景")
            }
        })
    }

    private fun toWebapp() {
        val role = UserManager.getInstance().userInfo?.role
        if ((role == "1") || (role == "2")) {
            val url = "https://static.app.example/web/chat/index.html?t=" + System.currentTimeMillis() + "&wsToken=" + EncryptionUtil.encodeUrl(mDgModeInfoBean?.data?.wsToken + "") + "&body=" + mDgModeInfoBean?.data?.body + "&tid=" + mDgModeInfoBean?.data?.tid + "&appToken=" + EncryptionUtil.encodeUrl(UserManager.getInstance().token) + "&levelType=2"
            // 令牌不写入日志
            mLogger.d("toWebapp:" + url.substringBefore("&wsToken="))
        } else {
            T.showMessage("敬请期待")
        }
    }

    /**
     * 接受消息事件的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.id == MessageEvent.EVENT_REFRESH_USER_INFO) {
            mVp2Adapter.userFragment?.onMessageEvent(event)
        }
        if (event.id == MessageEvent.EVENT_AGREE_PROTOCL) {
            if (mUnityPlayer == null) {
                mUnityPlayer = AvatarUnityManager.getInstance().obtainOriginalPlayer(mContext)
            }
        }
        if (event.id == MessageEvent.EVENT_LOGIN_SUCC) {
            YTLogger.d("autoRefresh---2")
            mVp2Adapter.taskHomeFragment?.autoRefresh()
            mVp2Adapter.taskOrderTabFragment?.onReLogin()
            mVp2Adapter.messageTabFragment?.onReLogin()
            // The fragments refresh first; relogin then resets the pager to page 0.
            relogin()
        }


        if (event.id == MessageEvent.EVENT_OPEN_TASK) {
            mBindView.vp2Container.setCurrentItem(0, false)
        }

        //消息
        if (event.id == MessageEvent.EVENT_SWITCH_MESSAGE) {
            mBindView.vp2Container.setCurrentItem(3, false)
        }

        //个人中心
        if (event.id == MessageEvent.EVENT_USER_CENTER) {
            mBindView.vp2Container.setCurrentItem(4, false)
        }

        if (event.id == MessageEvent.EVENT_LOGOUT_SUCC) {
            onLogoutSucc()
        }

        if (event.id == MessageEvent.EVENT_SHOW_TIP) {
            YTLogger.d("EVENT_SHOW_TIP---1")
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                YTLogger.d("EVENT_SHOW_TIP---2")
                // The application context is used, and the tip appears 1500 ms after the event.
                NormalDialogUtil.showTip(
                    BaseApplication.mBaseApplication as Context,
                    "提示",
                    "授权账号与过期账号不一致！",
                    "知道了",
                    null
                )
            }, 1500)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        YTLogger.d("mainactivty----onDestroy")
        UnityBridgeManager.getInstance().removeUnityChangeListener(this)
        TxImManager.getInstance().removeOnNewMessageReceiveListener(this)
        mTimer?.cancel()
    }


    private fun onLogoutSucc() {
        YTLogger.d("autoRefresh---3")
        mVp2Adapter.taskHomeFragment?.autoRefresh()
        // Logging out clears the unread badge on the messages tab at index 3.
        mTabbarList[3].unReadCount = 0
        mTabbarAdapter.notifyDataSetChanged()
    }

    override fun onCompleted(eventName: String, data: String) {
        if (eventName == "SuperInitFinish") {
            YTLogger.d("EVENT_SUPER_INIT_FINISH---")
            YtDataSender.getInstance().sendEvent("super_inited")
            AvatarUnityManager.getInstance().hasSuperInited()
            //直接退出
            UnityOpUtil.exitDebug(null)
            return
        }

        if (eventName == "ActiveRecOver") {
            // The flag is set before parsing, so it is true even if the result has no usable path.
            mIsRecordSucc = true
            stopXmasRecord(data)
        }
    }


    private fun isFirst(): Boolean {
        return SpUtils.getParam(SpUtils.FILE_NAME_APP, mContext, "firstOpenApp", "0") != "1"
    }


    override fun onUnreadCount(unreadCount: Long) {
        // Unread counts update the badge only while a user is logged in.
        if (UserManager.getInstance().isLogin()) {
            mTabbarList[3].unReadCount = unreadCount
            mTabbarAdapter.notifyDataSetChanged()
        }
    }

    override fun onMessageRecv(msg: V2TIMMessage) {

    }

    private fun initUnity() {
    }
}

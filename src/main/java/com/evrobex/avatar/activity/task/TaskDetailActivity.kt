/*
 * Shows the detail page of one task, identified by the "tid" extra, and moves the user through
 * claiming and publishing it. pageStart reads the id and registers EventBus and the third-party
 * login and share listeners. requestData registers a broadcast receiver and loads the detail, and
 * apdDetailSucc stores the result in mAdpDetailBean and rebuilds the banner and indicator lists.
 * The main button dispatches on that bean's status: claiming goes through the bound-channel list,
 * the TaskOpDialog and loadTaskReceive, and publishing goes through verifyTask and toPub. Many
 * callbacks end by calling loadAdpDetail again, and onDestroy undoes the registrations that
 * pageStart and requestData made.
 */
package com.evrobex.avatar.activity.task

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadListener
import com.ralrenex.common.util.DipUtil
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityTaskDetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.helper.OnDialogNormalClickListener
import com.evrobex.avatar.dialog.impl.task.OnTaskOpDialogListener
import com.evrobex.avatar.dialog.impl.task.TaskOpDialog
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.manager.ToastManager
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.http.download.DownloadUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.task.TaskInfoIView
import com.evrobex.avatar.model.bean.AdpDetailBannerItem
import com.evrobex.avatar.model.bean.AdpDetailBean
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.comm.IndicatorVo
import com.evrobex.avatar.presenter.task.TaskInfoPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.IndicatorHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskDetailBannerHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.douyin.DyAppLocalManager
import com.evrobex.avatar.sdk.gaode.OnPosChangeListener
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.sdk.tencent.lbs.TxMapManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.EncryptionUtil
import com.evrobex.avatar.util.MediaUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatLoginListener
import com.evrobex.avatar.util.helper.OnThirdPlatShareListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager
import com.evrobex.avatar.util.manager.task.TaskThirdShareManager
import com.evrobex.avatar.webapp.impl.TaskGuideActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * Acts as both the presenter and the view for task info, so the load calls and their success
 * callbacks below share paramMap, mAdid and mAdpDetailBean on this one object.
 */
class TaskDetailActivity :
    BaseActivity(),
    TaskInfoPresenter,
    TaskInfoIView,
    OnThirdPlatLoginListener,
    OnThirdPlatShareListener {

    lateinit var mBindView: ActivityTaskDetailBinding
    private var mDyReceiver: BroadcastReceiver? = null
    /**
     * Holds the latest task detail; the button's branch, the platform chosen in toPub and the
     * red-bag checks all read it, so it must be set before those actions do anything.
     */
    var mAdpDetailBean: AdpDetailBean? = null
    /**
     * Non-null only while the claim dialog is showing; onCreated sets it and onDimiss clears it,
     * and bindChannelsSucc and onResume use it to tell whether a dialog is open.
     */
    private var mTaskOpDialog: TaskOpDialog? = null
    private var mAdid = ""
    private var mShareId = ""



    /**
     * Resolved on first access rather than at construction, once the context's resources are
     * available; it is the scroll distance at which the title bar becomes fully opaque.
     */
    private val mStep1Size by lazy {
        mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_127)
    }

    /**
     * Scroll offset past which the mini bar is shown.
     */
    private val mStep2Size by lazy {
        mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_250)
    }

    private val mDetailSize by lazy {
        SystemUtil.getScreenHeightDefault(mContext)-DipUtil.getStatusBarHeight(mContext) - mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_40)
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityTaskDetailBinding.inflate(layoutInflater)
        YTLogger.d("TaskDetailActivity----loadContentView")
        return mBindView
    }

    override fun pageStart() {
        EventBus.getDefault().register(this)
        // Prefixing "" turns the extra into a String; a missing extra gives the text "null" rather
        // than an empty string.
        mAdid = "" + intent.getStringExtra("tid")

        YTLogger.d("mAdid:" + mAdid)
        // Both registrations are undone in onDestroy; without that the managers would keep calling
        // back into a finished activity.
        TaskThirdLoginManager.getInstance().addOnLoginListener(this)
        TaskThirdShareManager.getInstance().addOnLoginListener(this)

    }

    override fun initView() {
        // Built with an interval of 2000 while the other buttons use the default, so repeated taps
        // on the main action are spaced further apart.
        mBindView.zztvTaskBtn.setOnClickListener(object : IntervalOnClickListener(2000) {
            override fun intervalOnClick(v: View?) {
                if (UserManager.getInstance().isLogin()) {
                    // The status string chooses the action: "-1" and "-2" only view, "0" claims,
                    // "1" publishes, and "2" to "5" may open the red-bag page; any other status,
                    // or a null bean, does nothing.
                    when (mAdpDetailBean?.status) {
                        "-1", "-2" -> {//只能看
                        }

                        "0" -> {
                            // A finished task cannot be claimed even when the status is still "0".
                            if (mAdpDetailBean == null || mAdpDetailBean!!.isEnd) {
                                return
                            }
                            // Targeted tasks skip the location step and load the bound channels,
                            // which leads on to the claim dialog in bindChannelsSucc.
                            if (mAdpDetailBean!!.isTarget == "1") {
                                this@TaskDetailActivity.loadBindChannels();
                                return
                            }
                            // Without fine location, the permission is requested; once every
                            // permission is granted, a loading overlay is shown and one location
                            // fix is passed to loadUserReplacePos. When permission is already
                            // granted, this branch takes no further action.
                            if (ContextCompat.checkSelfPermission(
                                    mContext,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) !== PackageManager.PERMISSION_GRANTED
                            ) {
                                XxPxManager.getInstance()
                                    .requestPx(mContext, mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION), object : OnFastPermissionListener() {
                                        override fun onGranted(
                                            grantedList: List<String?>,
                                            deniedList: List<String?>,
                                            isAllGranted: Boolean,
                                        ) {
                                            if (isAllGranted) {
                                                LoadingManager.getInstance().showBlackLoading(mContext, "刷新中");
                                                TxMapManager.getInstance().locationSingle(object : OnPosChangeListener {
                                                    override fun onChange(province: String, city: String, area: String, time: Long) {
                                                        this@TaskDetailActivity.loadUserReplacePos(province, city, area, time)
                                                    }
                                                })
                                            }
                                        }

                                        override fun onItemForceGranted(pxName: String, isGrant: Boolean) {
                                            super.onItemForceGranted(pxName, isGrant)
                                        }
                                    })
                                // Returns so that nothing else runs while the permission prompt is
                                // open.
                                return
                            }
                        }

                        "1" -> {
                            // verifyTask may send the user to the guide page first; in that case
                            // toPub runs later from startForResult.
                            if(!verifyTask()){
                                return
                            }
                            toPub()
                        }

                        "2", "3", "4", "5" -> {
                            // Later statuses open the red-bag page only for tasks flagged isRed
                            // "1".
                            if (mAdpDetailBean?.isRed == "1") {
                                clickToRedPage()
                            }
                        }
                    }
                } else {
                    // A user who is not logged in is sent to log in; the login event handler then
                    // reloads the detail.
                    UserManager.getInstance().toLogin(mContext)
                }
            }
        })
        mBindView.titleBack.setOnClickListener {
            finish()
        }
        // Alpha grows in step with the scroll, for example 100 px of scroll with mStep1Size at 200
        // px gives 0.5, so the status bar and title bar fade in as the page scrolls.
        mBindView.svContainer.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val tempAlpha = scrollY / mStep1Size.toDouble()
            mBindView.ivStatusbar.setAlpha(tempAlpha.toFloat())
            mBindView.llNewTitleBar.setAlpha(tempAlpha.toFloat())
            if (scrollY > mStep2Size) {
                mBindView.llCpsMiniBar.visibility = View.VISIBLE
            } else {
                mBindView.llCpsMiniBar.visibility = View.GONE
            }

        }


        mBindView.ivBackWhite.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })

        mBindView.llAdpRule.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                TaskDialogUtil.showAdpRuleDialog(mContext)
            }
        })

        mBindView.tvBackHome.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                finish()
            }
        })

        mBindView.tvCustomer.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickCustomer()
            }
        })

        mBindView.llShareTask.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                click2ShareTask()
            }
        })


    }

    /**
     * The receiver is registered before the first load, so a broadcast that arrives while loading
     * still triggers a reload.
     */
    override fun requestData() {
        registerDyReciver()
        loadAdpDetail(mAdid)
    }

    //领取任务
    private fun loadTaskReceive(uPlatId: String) {
        // paramMap is cleared first so no keys from an earlier request leak into this one; both
        // ids are sent as longs through toLongSafeDefalutZero.
        paramMap.clear()
        paramMap.put("adId", NumberUtil.toLongSafeDefalutZero(mAdid))
        paramMap.put("uPlatformId", NumberUtil.toLongSafeDefalutZero(uPlatId))
        taskReceive()
    }

    /**
     * Replaces the banner and indicator contents in place, because the adapters hold these same
     * list instances.
     */
    fun apdDetailSucc(data: AdpDetailBean) {
        mAdpDetailBean = data
        mBannerList.clear()
        if (data.banners != null) {
            mBannerList.addAll(data.banners!!)
        }
        mIndicatorList.clear()
        // One indicator per banner, with only the first selected; since indexOf returns the first
        // match, a later banner equal to the first one would also be marked selected.
        mBannerList.forEach {
            if (mBannerList.indexOf(it) == 0) {
                mIndicatorList.add(IndicatorVo(true))
            } else {
                mIndicatorList.add(IndicatorVo(false))
            }
        }
        showPageView(mAdpDetailBean)
        showBannerView()
        showIndicatorView()
    }

    /**
     * Copies only the status from the response into the current bean, then redraws it; when there
     * is no current bean nothing is redrawn.
     */
    fun adpKsPubSucc(data: AdpDetailBean) {
        mAdpDetailBean?.status = data.status
        mAdpDetailBean?.let {
            apdDetailSucc(it)
        }

        // A red-bag task with status "6" triggers a status refresh for its adId, passing 0.
        if (mAdpDetailBean?.isRed == "1") {
            if (mAdpDetailBean?.status == "6") {//需要刷新状态
                loadAdpStatus("" + mAdpDetailBean?.adId, 0)
            }
        }
    }

    //绑定
    fun bindChannelsSucc(data: PageBean<BindChannelsItem>) {
        // A null list leaves mChannelList and any open dialog unchanged.
        val tempBindList = data.list
        tempBindList?.let {


            var tempFilterList = ArrayList<BindChannelsItem>()
            // Keeps only channels with status "1" on the same platform as the task; each kept item
            // then receives the task's mount type.
            tempBindList.forEach { item ->
                //只有一个平台 status是1 才能显示
                if (item.status == "1" && item.platform == mAdpDetailBean?.platform) {
                    tempFilterList.add(item)
                }
            }

            tempFilterList.forEach {
                it.iMountType = mAdpDetailBean?.mountInfo?.type
            }

            mChannelList.clear()
            if (!tempFilterList.isEmpty()) {
                mChannelList.addAll(tempFilterList)
            }
            // The first load opens the claim dialog, and later loads, such as the one from
            // onResume, refresh the list in the dialog that is already open.
            if (mTaskOpDialog == null) {
                checkPlatAccount()
            }else{
                updateTaskOpDialog()
            }

        }


    }

    /**
     * Shows the claim dialog for the filtered channels; the right-hand action claims the task with
     * the chosen platform account id.
     */
    private fun checkPlatAccount() {
        YTLogger.d("checkPlatAccount--->")
        TaskDialogUtil.showTaskOp(mContext, mChannelList, "" + mAdpDetailBean?.platform, object : OnTaskOpDialogListener {
            override fun onLeft() {
            }

            // The dialog reports its own creation and dismissal, which keeps mTaskOpDialog in step
            // with what is on screen.
            override fun onCreated(dialog: TaskOpDialog) {
                mTaskOpDialog = dialog
            }

            override fun onDimiss() {
                mTaskOpDialog = null
            }


            override fun onRight(uPlatId: String) {
                loadTaskReceive(uPlatId)
            }

        })
    }

    /**
     * True when any banner has assetType "1"; false for an empty list.
     */
    fun hasVideo(): Boolean {
        return mBannerList.any { it.assetType == "1" }
    }


    private fun updateTaskOpDialog(){
        mTaskOpDialog?.updateList(mChannelList)
    }

    /**
     * Reloads the detail after a claim so the button moves on to the next status.
     */
    fun taskReceiveSucc() {
        TaskDialogUtil.showTip(mContext, "领取成功！请在24小时内完成任务，超时系统将自动取消资格", "", "我知道了", object : OnDialogNormalClickListener {
            override fun onDialogClick() {
            }

        })
        loadAdpDetail(mAdid)
    }


    /**
     * Mount type "3" requires the guide page unless the "taskMallTip" cache key is "1", with "0"
     * used when the key is absent; returning false stops the caller until the guide returns.
     */
    fun verifyTask():Boolean{
        if(mAdpDetailBean?.mountInfo?.type == "3" && YtDataBase.getInstance().KeyCacheDao().getUserByKey("taskMallTip","0") != "1"){
            val i = Intent(mContext, TaskGuideActivity::class.java)
            i.putExtra("title", "怎么做商品推广任务")
            i.putExtra("url", "https://wiki.example/guide/mall-task")
            startForResult.launch(i)
            return false
        }
        return true
    }

    /**
     * A missing or empty platform triggers a reload instead of publishing, and the user must tap
     * again once the detail has arrived.
     */
    fun toPub() {
        if (mAdpDetailBean == null || mAdpDetailBean?.platform == null || mAdpDetailBean?.platform == "") {
            loadAdpDetail(mAdid);
            return
        }
        // Only "dy" and "ks" publish; any other platform value does nothing.
        when (mAdpDetailBean?.platform) {
            "dy" -> {
                DyAppLocalManager.getInstance().doLocalTask(mContext, mAdpDetailBean)
            }

            "ks" -> {
                adpKsPub("" + mAdpDetailBean?.adId)
            }
        }
    }


    private fun requestPx() {
        XxPxManager.getInstance().requestPx(mContext, mutableListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), object : OnFastPermissionListener() {
            override fun onGranted(grantedList: List<String?>, deniedList: List<String?>, isAllGranted: Boolean) {
                if (isAllGranted) {
                    showLoading(mContext)
                    downFile("" + mAdpDetailBean?.taskVideoUrl + "?a=1")
                }
            }
        })
    }

    /**
     * Passes mShareId and the task title along with the video path; a null title is sent as the
     * text "null".
     */
    internal fun douyin(path: String) {
        DouyinManager.getInstance().pubVideo(this@TaskDetailActivity, path, mShareId, "" + mAdpDetailBean?.adTitle)
    }

    private fun hasChecked(): Boolean {
        for (channelsItem in mChannelList) {
            if (channelsItem.iChecked == "1") {
                return true
            }
        }
        return false
    }


    private fun downFile(url: String) {
        //注意md5加密
        val key = EncryptionUtil.MD5Encode("" + url + System.currentTimeMillis()).toString()
        // The key is the MD5 of the URL plus the current time in milliseconds, so each call gets
        // its own download key.
        DownloadUtil.downMp4(mContext, url, key, object : DownloadListener(key) {
            override fun onStart(progress: Progress) {
                YTLogger.d("progress---" + GsonUtil.gson.toJson(progress))
            }

            override fun onProgress(progress: Progress?) {

            }

            override fun onError(progress: Progress) {
                YTLogger.d("onError---progress---" + GsonUtil.gson.toJson(progress))
                hideLoading()
            }

            // For "dy" the downloaded file's path is turned into a content Uri before it is handed
            // to douyin; for "ks" the finish is only logged.
            override fun onFinish(file: File?, progress: Progress) {
                when (mAdpDetailBean?.platform) {
                    "dy" -> {
                        douyin(MediaUtil.getVideoContentUri(mContext, "" + file?.path).toString())
                    }

                    "ks" -> {
                        YTLogger.d("去快手上传")
                    }
                }

            }

            override fun onRemove(progress: Progress) {
                YTLogger.d("onRemove---progress---" + GsonUtil.gson.toJson(progress))
            }
        })
    }

    private fun clickCustomer() {
        WxManager.getInstance().launchKfc(mContext, "https://work.weixin.qq.com/kfid/YOUR_KF_ID")
    }

    /**
     * Opens the red-bag page for the current user; no task data is passed.
     */
    internal fun clickToRedPage() {
        startActivity(Intent(mContext, RedBagOpenPageActivity::class.java))
    }

    /**
     * Renders the hidden share layout into a bitmap and shows it in the share dialog.
     */
    private fun click2ShareTask() {
        YTLogger.d("click2ShareTask---")

        // The cached drawing is reused when it exists; if it is null or recycled, the cache is
        // destroyed and built once more, and sharing stops if it is still unusable.
        mBindView.includeShareDetail.zzllRoot.buildDrawingCache(true)
        var bitmap = mBindView.includeShareDetail.zzllRoot.getDrawingCache(true)
        YTLogger.d("bitmap---"+bitmap)
        if(bitmap == null || bitmap.isRecycled){
            YTLogger.d("bitmap---被回收")
            mBindView.includeShareDetail.zzllRoot.destroyDrawingCache()
            bitmap = mBindView.includeShareDetail.zzllRoot.getDrawingCache(true)
        }
        if(bitmap == null || bitmap.isRecycled){
            return
        }

        TaskDialogUtil.showShareTaskDetail(
            mContext,
            bitmap,
            object : OnDialogClickListener {
                override fun onLeft() {

                }

                override fun onRight() {
                    // Destroying the cache waits 2000 ms, so the bitmap given to the dialog is not
                    // released at the moment of the right-hand action.
                    obtainDefHandler().postDelayed({
                        mBindView.includeShareDetail.zzllRoot.destroyDrawingCache()
                    },2000)

                }
            })
    }

    /**
     * Refreshes the channel list only while the claim dialog is open, so an account bound
     * elsewhere appears when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if(mTaskOpDialog != null){
            loadBindChannels()
        }

    }

    /**
     * Undoes the listener, EventBus and receiver registrations made in pageStart and requestData.
     */
    override fun onDestroy() {
        super.onDestroy()
        TaskThirdLoginManager.getInstance().removeLoginListener(this)
        TaskThirdShareManager.getInstance().removeLoginListener(this)
        EventBus.getDefault().unregister(this)
        unregisterReceiver(mDyReceiver)
    }

    /**
     * The auth code from a successful third-party login is passed on to platDyAuth; the other
     * values are not used.
     */
    override fun onTaskLoginSucc(code: Int, message: String, authCode: String, channelCode: String) {
        this@TaskDetailActivity.platDyAuth(authCode)
    }

    override fun onTaskLoginFail(message: String, channelCode: String) {

    }

    fun userReplacePosSucc() {
        loadAdpDetail(mAdid)

    }

    /**
     * Listens for DouyinManager.ACTION_STAY_IN_TT and reloads the detail on receipt, hiding the
     * task loading overlay first.
     */
    private fun registerDyReciver() {
        mDyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                YTLogger.d("registerDyReciver---")
                hideLoading()
                this@TaskDetailActivity.loadAdpDetail(mAdid)

            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(DouyinManager.ACTION_STAY_IN_TT)
        registerReceiver(mDyReceiver, intentFilter)
    }

    /**
     * Marks the task as status "4" locally and redraws at once, without waiting for a reload.
     */
    override fun onShareSucc(code: Int, message: String, channelCode: String) {
        mAdpDetailBean?.status = "4"
        showPageView(mAdpDetailBean)
        hideLoading()

        // Only "dy" shows a follow-up: the red-bag guide for isRed "1", otherwise a toast.
        when (channelCode) {
            "dy" -> {
                if (mAdpDetailBean?.isRed == "1") {
                    TaskDialogUtil.showRedbagGuideDialog(mContext)
                } else {
                    ToastManager.getInstance().showBlackToast(mContext, "发布成功")
                }
            }

            "ks" -> {
            }


        }
    }

    override fun onShareFail(message: String, channelCode: String) {
        hideLoading()
    }

    private fun showLoading(activity: Context) {
        LoadingManager.getInstance().showTaskLoading(activity, mAdpDetailBean?.platform + "")
    }

    private fun updateDetialView() {

    }

    internal fun hideLoading() {
        LoadingManager.getInstance().hideTaskLoading()
    }

    /**
     * Runs on the main thread; a login success reloads the detail so the button reflects the
     * logged-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.id) {
            MessageEvent.EVENT_LOGIN_SUCC -> {
                loadAdpDetail(mAdid)
            }
        }
    }

    val mTagIdList: MutableList<String> by lazy {
        ArrayList<String>()
    }

    //监听上一个页面返回的结果
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the guide page continues into toPub; any other result leaves the
            // task as it was.
            toPub()
        }
    }
    val mBannerList by lazy {
        mutableListOf<AdpDetailBannerItem>()
    }
    /**
     * Shares mBannerList with apdDetailSucc, so changes to that list are what the adapter shows.
     */
    val mBannerAdapter by lazy {
        object : CommAdapter<AdpDetailBannerItem>(mContext, mBannerList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskDetailBannerHolder(mContext, parent)
            }

        }
    }

    val mIndicatorList by lazy {
        mutableListOf<IndicatorVo>()
    }
    /**
     * Backed by mIndicatorList, which holds one entry per banner.
     */
    val mIndicatorAdapter by lazy {
        object : CommAdapter<IndicatorVo>(mContext, mIndicatorList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return IndicatorHolder(mContext, parent)
            }
        }
    }
    /**
     * Filled only by bindChannelsSucc and handed to the claim dialog.
     */
    private val mChannelList by lazy {
        ArrayList<BindChannelsItem>()
    }

}

/*
 * Drives a task-list tab: a pull-to-refresh RecyclerView whose adapter row 0 carries the banner,
 * the announcements and the four category types, followed by the task items in mList. The banner,
 * announcement, search-config and task-list results arrive through the *Succ methods. Those
 * methods fill lists shared with the adapters and then redraw. Paging is keyed by mLastIndex: "0"
 * means a first page that replaces mList, and each result stores lastIdx as the cursor for the
 * next load-more. Tapping a type opens llTagView with that type's tags in mTagList, and picking a
 * tag sets mCheckedTagItem and reloads from page one. While the tab is resumed, a main-looper
 * handler advances the banner every mDelayTime ms unless the list is being touched.
 */
package com.evrobex.avatar.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hjq.permissions.XXPermissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.task.TaskDetailActivity
import com.evrobex.avatar.activity.task.TaskPositionActivity
import com.evrobex.avatar.databinding.FragmentTaskHomeBinding
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.iview.fg.TaskHomeIView
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.AdpAnnounceItem
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.AdpSearchConfigBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskTagItem
import com.evrobex.avatar.model.vo.task.TaskTagTypeVo
import com.evrobex.avatar.presenter.fg.TaskHomePresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.adapter.task.TaskHomeAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskTagTypeHolder
import com.evrobex.avatar.recyclerview.holder.task.TaskTagV2Holder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.BuglyLogger
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.gaode.OnPosChangeListener
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.sdk.tencent.lbs.TxMapManager
import com.evrobex.avatar.sdk.xxpx.XxPxManager
import com.evrobex.avatar.sdk.xxpx.impl.OnFastPermissionListener
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.main.GlobalManager
import com.evrobex.avatar.util.manager.task.TaskPositionManager
import com.evrobex.avatar.util.manager.task.TaskTagManager

/**
 * Acts as its own view and presenter, and listens to TaskPositionManager so that a city change
 * reloads the list.
 */
@Deprecated("过期了，不用了")
class TaskHomeFragment : BaseTabFragment(), TaskHomeIView, TaskHomePresenter,
    TaskPositionManager.OnPositionChangeListener {

    // region "classContext"
    lateinit var mBindView: FragmentTaskHomeBinding

    /**
     * Active filter tag passed to every loadAdpList call; it stays null until adpSearchConfigSucc
     * picks the first sort tag.
     */
    private var mCheckedTagItem: TaskTagItem? = null

    /**
     * Scroll offset beyond which the pinned copy of the type bar (llFakeType) is shown. It is also
     * the distance scrolled when the tag panel first opens. It is lazy because resources need the
     * attached context.
     */
    private val mShowFakeScroll by lazy {
        parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_245)
    }
    /**
     * Top margin given to llTagView by updateTagViewPos.
     */
    private val mFakeViewOffset by lazy {
        parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_46)
    }
    /**
     * Created on first use by obtainBannerHandler and shared by enterPage, exitPage and its own
     * self-rescheduling.
     */
    private var mHandler: Handler? = null
    /**
     * Last absolute vertical offset reported by the list, compared against mShowFakeScroll.
     */
    private var mTotalScrollDistance = 0
    /**
     * Paging cursor sent with loadAdpList. Every new query (refresh, tag pick, position change)
     * resets it to "0" before loading.
     */
    var mLastIndex = "0"

    /**
     * Backing list of mTagAdapter. It is refilled from the open type's subList, so its items are
     * the same objects held by mTagTypeList.
     */
    private val mTagList: MutableList<TaskTagItem> by lazy {
        arrayListOf()
    }

    //当前点击的是哪一个分类
    var mCurrSelectePos = 0

    //当前展开的是哪一个分类
    var mCurrOpenPos = 0

    /**
     * Banner items shared with mTaskHomeAdapter and replaced wholesale by adBannerListSucc.
     */
    private val mImageList: MutableList<AdPBannerItem> by lazy {
        ArrayList()
    }

    /**
     * Message `what` for the banner tick, sent again every mDelayTime milliseconds (5 s) while the
     * tab is resumed.
     */
    val mNextBanner = 10001
    val mDelayTime = 5000L
    /**
     * Cleared on touch down or move and set on up or cancel. A tick during a touch is skipped, but
     * the loop keeps running.
     */
    var mCanScroll = true

    /**
     * Adapter for the pinned type bar over mTagTypeList. Its open and close events do the same
     * work as the "eventOpen" and "eventClose" events of the header row.
     */
    val mFakeAdapter: CommAdapter<TaskTagTypeVo> by lazy {
        object : CommAdapter<TaskTagTypeVo>(parentContext, mTagTypeList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    if (eventName == TaskTagTypeHolder.EVENT_OPEN) {
                        YTLogger.d("open---" + pos + "---fake")
                        // Leaves exactly the tapped type open and closes the rest. Both type bars
                        // are then redrawn before the panel is filled with that type's tags.
                        mTagTypeList.forEach { typeVo ->
                            typeVo.isOpen = mTagTypeList.indexOf(typeVo) == pos
                        }
                        showFakeTypeView()
                        updateTypeList()

                        clickOpenTagListView(pos)
                    } else if (eventName == TaskTagTypeHolder.EVENT_CLOSE) {
                        clickHideTagListView()
                    }
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskTagTypeHolder(parentContext, parent)
            }
        }
    }

    /**
     * Adapter for the tag panel over mTagList. A tap makes that tag the active filter and restarts
     * the list from page one.
     */
    val mTagAdapter: CommAdapter<TaskTagItem> by lazy {
        object : CommAdapter<TaskTagItem>(parentContext, mTagList,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    // Checks only the tapped tag and records its parentPos as the selected type.
                    // The inner loop runs once per tag, but all tags in mTagList share one
                    // parentPos. Example: tapping tag 2 under type 2 leaves type 2 open and
                    // checked and types 0, 1 and 3 cleared.
                    val size = mTagList.size
                    for (i in 0 until size) {
                        val tagVo = mTagList[i]
                        if (pos == i) {
                            tagVo.isChecked = true

                            mCurrSelectePos = tagVo.parentPos
                            mCheckedTagItem = tagVo
                        } else {
                            tagVo.isChecked = false
                        }
                        mTagTypeList.forEach { typeVo ->
                            typeVo.isOpen =
                                mTagTypeList.indexOf(typeVo) == tagVo.parentPos
                            typeVo.isChecked = typeVo.isOpen
                        }
                    }
                    YTLogger.d("mTagAdapter---mCurrSelectePos:$mCurrSelectePos---itemPost:$pos")

                    showFakeTypeView()
                    updateTypeList()
                    showTaskTagView()

                    clickHideTagListView()

                    // A new filter invalidates the old cursor and any "end reached" state, so
                    // paging restarts and load-more is re-enabled.
                    mLastIndex = "0"
                    mBindView.srlRoot.setEnableLoadMore(true)
                    loadAdpList(mCheckedTagItem, mLastIndex)
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return TaskTagV2Holder(parentContext, parent)
            }
        }
    }

    /**
     * Adapter position 0 is the header row, so list position pos maps to mList[pos - 1]. Position
     * 3 opens item 2. Any exception here, such as an out-of-range index, is only logged.
     */
    private fun clickTaskDetail(pos: Int) {
        try {
            val detailIntent = Intent(parentContext, TaskDetailActivity::class.java)
            detailIntent.putExtra("tid", mList[pos - 1].adId)
            startActivity(detailIntent)
        } catch (e: Exception) {
            BuglyLogger.e("clickTaskDetail---")
        }
    }

    /**
     * The four category types created in pageStart. Each keeps its tags in subList, filled by
     * adpSearchConfigSucc.
     */
    private val mTagTypeList: MutableList<TaskTagTypeVo> by lazy {
        ArrayList()
    }
    /**
     * Task items behind the rows after the header. adpListSucc clears it on a first page and
     * appends to it otherwise.
     */
    private val mList: MutableList<AdpListItem> by lazy {
        ArrayList()
    }
    private val mAnnounceList: MutableList<AdpAnnounceItem> by lazy {
        ArrayList()
    }

    /**
     * Main list adapter. It shares every list above, so after a list changes the caller only needs
     * to notify it.
     */
    val mTaskHomeAdapter: TaskHomeAdapter by lazy {
        TaskHomeAdapter(parentContext, mList, mImageList, mAnnounceList, mTagTypeList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                when (eventName) {
                    "taskDetail" -> {
                        clickTaskDetail(pos)
                    }
                    "eventOpen" -> {
                        YTLogger.d("open---" + pos + "---TaskHomeAdapter")
                        mTagTypeList.forEach { tagVo ->
                            tagVo.isOpen = mTagTypeList.indexOf(tagVo) == pos
                        }
                        showFakeTypeView()
                        updateTypeList()

                        clickOpenTagListView(pos)
                    }
                    "eventClose" -> {
                        // Closing hides the panel and marks every type closed.
                        clickHideTagListView()
                    }
                }
            }
        })
    }

    //endregion

    //region "configView"
    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Every other method reads views through mBindView, so nothing may touch it before this
        // runs.
        mBindView = FragmentTaskHomeBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Runs again whenever the view is recreated; the four types are added only once.
        if (mTagTypeList.isNotEmpty()) return
        // Order matters: adpSearchConfigSucc fills index 0 from sortList, 1 from typeList, 2 from
        // platformList and 3 from industryList. The first type starts as the checked one.
        mTagTypeList.add(
            TaskTagTypeVo(
                "综合",
                isChecked = true
            )
        )
        mTagTypeList.add(TaskTagTypeVo("任务类型"))
        mTagTypeList.add(TaskTagTypeVo("平台分类"))
        mTagTypeList.add(TaskTagTypeVo("行业类型"))
    }

    override fun initView() {
        mBindView.titleName.text = ""
        // Registered here and removed in onDestroy, so onPositionChange can reload on a city
        // change.
        TaskPositionManager.getInstance().init(parentContext)
        TaskPositionManager.getInstance().addListener(this)
        updatePositionView()


        mBindView.srlRoot.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Ends the loading indicator after 1 s whatever the request does, then asks for
                // the next page using the stored cursor.
                mBindView.srlRoot.finishLoadMore(1000)
                loadAdpList(mCheckedTagItem, mLastIndex)
            }
        })
        mBindView.srlRoot.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts from page one, re-enables load-more, re-checks the device
                // location and reloads the banner, announcements and list.
                mLastIndex = "0"
                mBindView.srlRoot.setEnableLoadMore(true)
                updatePosInfo()
                loadData()
                mBindView.srlRoot.finishRefresh(1000)
            }
        })
        mBindView.rvContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the absolute offset rather than summing dy, so the result stays right after
                // programmatic scrollBy calls. With a threshold of 600 px, offset 599 hides the
                // pinned bar and 600 shows it.
                mTotalScrollDistance = recyclerView.computeVerticalScrollOffset()
                if (mTotalScrollDistance >= mShowFakeScroll) {
                    mBindView.llFakeType.visibility = View.VISIBLE
                    showFakeTypeView()
                } else {
                    mBindView.llFakeType.visibility = View.GONE
                }

                // Runs on every scroll event and applies the same fixed margin each time.
                updateTagViewPos()
            }
        })
        //按下或滑动列表时暂停轮播自动翻页，抬起后恢复
        mBindView.rvContainer.setOnTouchListener { view, event ->
            val action = event?.action
            if (action == MotionEvent.ACTION_DOWN
                || action == MotionEvent.ACTION_MOVE
            ) {
                mCanScroll = false
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                mCanScroll = true
            }
            // Returning false lets the RecyclerView still receive the touch and scroll normally.
            return@setOnTouchListener false
        }
        mBindView.ivCancelView.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickHideTagListView()
            }
        })
        mBindView.llCheckPosition.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // Choosing a position requires a login; otherwise the user is sent to the login
                // flow.
                if (UserManager.getInstance().isLogin()) {
                    clickCheckPos()
                } else {
                    UserManager.getInstance().toLogin(parentContext)
                }
            }
        })
        mBindView.tvClosePos.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                clickHidePosView()
            }
        })
        mBindView.zztvOpenPosition.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View) {
                // The location-settings prompt only offers a route to the app's permission
                // settings.
                clickOpenPxSetting()
            }
        })
    }

    override fun requestData() {
        // Only redraws from the lists held now. Loading happens in onResume when mList is empty.
        showListView()
    }

    private fun loadData() {
        loadAdBannerList()
        loadAnnounceList()
        // Without an active tag, the type and tag config must arrive first. adpSearchConfigSucc
        // then picks the default tag and loads the list itself.
        if (mCheckedTagItem == null) {
            loadAdpSearchConfig()
        } else {
            loadAdpList(mCheckedTagItem, mLastIndex)
        }
    }

    fun adBannerListSucc(data: PageBean<AdPBannerItem>) {
        mImageList.clear()
        // A null list leaves the banner empty rather than keeping the old images.
        if (data.list != null) {
            mImageList.addAll(data.list)
        }
        showListView()
    }

    fun adpAnnounceSucc(data: PageBean<AdpAnnounceItem>) {
        mAnnounceList.clear()
        if (data.list != null) {
            mAnnounceList.addAll(data.list)
        }
        // The payload limits the refresh to the header row's announcements.
        mTaskHomeAdapter.notifyItemChanged(0, "updateAnnounce")
    }

    //typeList初始化数据
    fun adpSearchConfigSucc(data: AdpSearchConfigBean) {
        // The config is also handed to TaskTagManager before the local types are rebuilt.
        TaskTagManager.getInstance().updateAdpConfig(data)

        // A new config resets the selection to type 0.
        mCurrSelectePos = 0

        //根据返回的id，desc等属性，重写taskTagList，typeList
        mTagTypeList.forEach {
            it.isChecked = mTagTypeList.indexOf(it) == 0
        }
        // Each type's subList is replaced and every tag gets parentPos set to its type index. Tag
        // clicks read parentPos to know which type they belong to.
        for (i in 0 until mTagTypeList.size) {
            when (i) {
                0 -> {
                    val typeVo = mTagTypeList[i]
                    typeVo.isChecked = true
                    typeVo.subList.clear()
                    data.sortList?.let {
                        typeVo.subList.addAll(it)
                    }

                    typeVo.subList.forEach { tagItem ->
                        tagItem.parentPos = 0
                        // The first sort tag becomes the default filter. If sortList is null or
                        // empty, mCheckedTagItem keeps its previous value, which may be null.
                        if (typeVo.subList.indexOf(tagItem) == 0) {
                            tagItem.isChecked = true
                            mCheckedTagItem = tagItem
                        }
                    }
                }
                1 -> {
                    val typeVo = mTagTypeList[i]
                    typeVo.isChecked = false
                    typeVo.subList.clear()
                    data.typeList?.let {
                        typeVo.subList.addAll(it)
                    }

                    typeVo.subList.forEach { tagItem ->
                        tagItem.parentPos = 1
                    }
                }
                2 -> {
                    val typeVo = mTagTypeList[i]
                    typeVo.isChecked = false
                    typeVo.subList.clear()
                    data.platformList?.let {
                        typeVo.subList.addAll(it)
                    }

                    typeVo.subList.forEach { tagItem ->
                        tagItem.parentPos = 2
                    }
                }
                3 -> {
                    val typeVo = mTagTypeList[i]
                    typeVo.isChecked = false
                    typeVo.subList.clear()
                    data.industryList?.let {
                        typeVo.subList.addAll(it)
                    }

                    typeVo.subList.forEach { tagItem ->
                        tagItem.parentPos = 3
                    }
                }
            }
        }

        //region-二级分类数据
        mTagList.clear()
        // Until a type is opened, the panel holds type 0's tags.
        mTagList.addAll(mTagTypeList[0].subList)
        //endregion
        loadAdpList(mCheckedTagItem, mLastIndex)
    }

    /**
     * A null or empty city id means no city is chosen, and "全国" is shown instead of a city name.
     */
    private fun updatePositionView() {
        val localCityId = TaskPositionManager.getInstance().getSelectedCityId()
        if (localCityId == null || localCityId == "") {
            mBindView.tvPositionArea.text = "全国"
        } else {
            mBindView.tvPositionArea.text = TaskPositionManager.getInstance().getSelectedCity()
        }
    }

    fun adpListSucc(data: PageBean<AdpListItem>) {
        // A cursor of "0" marks a first page, which replaces the list. Otherwise results are
        // appended. Example: the first page returns lastIdx 20, and the next load-more sends "20"
        // and appends.
        if (mLastIndex == "0") {
            mList.clear()
        }
        mLastIndex = data.lastIdx.toString()

        // Once the end is reported, load-more stays off until a refresh, a tag pick or a position
        // change turns it back on.
        if (data.isEnd == true) {
            mBindView.srlRoot.setEnableLoadMore(false)
        }
        mLastIndex = data.lastIdx.toString()
        if (data.list != null) {
            mList.addAll(data.list)
        }
        showListView()
    }
    //endregion

    //region "TaskPx"
    private fun clickOpenPxSetting() {
        // Hides the location prompt and opens the system permission page for fine location.
        mBindView.flPosView.visibility = View.GONE
        XXPermissions.startPermissionActivity(parentContext,
            Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun clickCheckPos() {
        // The tag panel is closed before leaving. A city chosen there comes back through
        // onPositionChange.
        mBindView.llTagView.visibility = View.GONE
        val intent = Intent(parentContext, TaskPositionActivity::class.java)
        startActivity(intent)
    }

    private fun clickHidePosView() {
        mBindView.flPosView.visibility = View.GONE
    }
    //endregion

    //region "TagListEvent"
    //点击 展开taskTag列表
    private fun clickOpenTagListView(pos: Int) {
        // On the first open, the list is scrolled by the pinned-bar threshold. onScrolled then
        // shows llFakeType and the panel lines up beneath it.
        if (mBindView.llTagView.visibility == View.GONE) {
            mBindView.llTagView.visibility = View.VISIBLE
            //这里先滑到固定距离
            mBindView.rvContainer.scrollBy(0, mShowFakeScroll.toInt())
        }

        mBindView.llFakeType.visibility = View.VISIBLE
        mCurrOpenPos = pos
        //重新更新
        mTagList.clear()
        mTagList.addAll(mTagTypeList[pos].subList)

        // Tags of the currently selected type keep their check marks, so the active filter stays
        // visible when that type is reopened.
        if (mCurrOpenPos != mCurrSelectePos) {
            //解决--重新进入总tag，又选中上上次没有确认的内容
            mTagList.forEach { it.isChecked = false }
        }

        showTaskTagView()
    }

    private fun updateTagViewPos() {
        val params = mBindView.llTagView.layoutParams
        // Only LinearLayout and FrameLayout parameters get the margin; any other parent type is
        // left as it is.
        if (params is LinearLayout.LayoutParams) {
            params.topMargin = mFakeViewOffset.toInt()
            mBindView.llTagView.layoutParams = params
        } else if (params is FrameLayout.LayoutParams) {
            params.topMargin = mFakeViewOffset.toInt()
            mBindView.llTagView.layoutParams = params
        }
    }
    //点击 隐藏taskTag收藏夹
    //点击其他事件-隐藏taskTag收藏夹
    internal fun clickHideTagListView() {
        // Every type is marked closed and both type bars and the list are redrawn. Closing by the
        // cancel view, by an adapter event or after a tag pick all end here.
        mBindView.llTagView.visibility = View.GONE

        mTagTypeList.forEach {
            it.isOpen = false
        }
        showFakeTypeView()
        showListView()
    }

    internal fun updateTypeList() {
        //只应该局部刷新
        mTaskHomeAdapter.notifyItemChanged(0, "updateTypeList")
    }
    //endregion

    override fun onResume() {
        super.onResume()
        YTLogger.d("TaskHomeFragment---onResume")
        // Restarts the banner timer and reports page entry.
        enterPage()

        updatePosInfo()

        // Reloads only when nothing is held, so returning to the tab keeps the list and its scroll
        // position.
        if (mList.size == 0) {
            loadData()
        }

        // Asks the IM manager to log in again on every resume.
        TxImManager.getInstance().login(parentContext)
    }

    private fun updatePosInfo() {
        // A location update is attempted only for a logged-in user who has already granted fine
        // location. Otherwise it returns without prompting.
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        if (ContextCompat.checkSelfPermission(parentContext,
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        val list = ArrayList<String>()
        list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        XxPxManager.getInstance().requestPx(parentContext, list, object : OnFastPermissionListener() {
            override fun onGranted(permissions: MutableList<String>, sxResult: MutableList<String>, isAll: Boolean) {
                // When every requested permission is granted, one location fix is taken and passed
                // to loadUserReplacePos.
                if (isAll) {
                    TxMapManager.getInstance()
                        .locationSingle(object : OnPosChangeListener {
                            override fun onChange(
                                province: String,
                                city: String,
                                area: String,
                                boot: Long
                            ) {
                                loadUserReplacePos(province, city, area, boot)
                            }
                        })
                }
            }

            override fun onItemForceGranted(pxName: String, isForceGranted: Boolean) {
                super.onItemForceGranted(pxName, isForceGranted)
                if (pxName == Manifest.permission.ACCESS_FINE_LOCATION) {
                    // If fine location was not granted, the prompt view with its settings link is
                    // shown.
                    if (!isForceGranted) {
                        mBindView.flPosView.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    fun onLoginSucc() {
        // Triggers the refresh listener, so the location and all data are reloaded for the new
        // user.
        autoRefresh()
    }

    override fun onPause() {
        super.onPause()
        // Stops the banner timer so it does not tick while the tab is hidden.
        exitPage()
    }

    override fun onDestroy() {
        super.onDestroy()
        TaskPositionManager.getInstance().removeListener(this)
    }

    private fun enterPage() {
        setImmersionBar(true, R.color.c_white_ffffff)
        // Pending ticks are removed first, so repeated resumes never run two banner loops at once.
        obtainBannerHandler()?.removeCallbacksAndMessages(null)
        obtainBannerHandler()?.sendEmptyMessageDelayed(mNextBanner, mDelayTime)

        // Page entry and exit are reported only when GlobalManager.isOpenSplash() is true.
        if (GlobalManager.getInstance().isOpenSplash()) {
            YtDataSender.getInstance().enterPage("tab_task")
        }
    }

    private fun exitPage() {
        obtainBannerHandler()?.removeCallbacksAndMessages(null)
        if (GlobalManager.getInstance().isOpenSplash()) {
            YtDataSender.getInstance().exitPage("tab_task")
        }
    }

    //轮播
    fun obtainBannerHandler(): Handler? {
        if (mHandler == null) {
            // Ties the handler to the main looper, so adapter updates from handleMessage run on
            // the UI thread.
            mHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (msg.what == mNextBanner) {
                        if (mCanScroll) {
                            mTaskHomeAdapter.notifyItemChanged(0, "nextBanner")
                        }
                        // Reschedules even when mCanScroll is false. Example: with a touch held
                        // from 3 s to 12 s, the tick at 5 s advances the banner, the tick at 10 s
                        // is skipped and the tick at 15 s advances it again.
                        obtainBannerHandler()?.sendEmptyMessageDelayed(mNextBanner, mDelayTime)
                    }
                }
            }
        }
        return mHandler
    }

    fun autoRefresh() {
        YTLogger.d("TaskHomeFragment---autoRefresh")
        // Runs the refresh layout's animation, which calls the onRefresh listener set in initView.
        mBindView.srlRoot.autoRefresh()
    }

    override fun onPositionChange() {
        // A new city invalidates the current results, so paging restarts, the area label is
        // updated and everything is reloaded.
        mLastIndex = "0"
        mBindView.srlRoot.setEnableLoadMore(true)
        updatePositionView()

        loadData()
    }
}

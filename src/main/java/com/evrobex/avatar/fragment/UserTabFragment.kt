/*
 * Renders the user tab: it inflates its view binding, fills two string-backed lists for the tool
 * and live adapters, wires click listeners that open activities, and fades the top bar as the page
 * scrolls. Whenever the page resumes and the user is logged in, it requests the invite stats and
 * mine data. The result callbacks store each bean in a field, and later clicks read those fields
 * to fill intent extras. mBindView is lateinit, so loadContentView must run before initView, any
 * listener, or any callback touches the views.
 */
package com.evrobex.avatar.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.evrobex.avatar.activity.main.DataAssetGroupActivity
import com.evrobex.avatar.activity.main.ShareAppActivity
import com.evrobex.avatar.activity.task.UserTaskListActivity
import com.evrobex.avatar.activity.task.v2.auth.UserPlatfromActivity
import com.evrobex.avatar.activity.user.AccountSettingActivity
import com.evrobex.avatar.activity.user.InviteRecordActivity
import com.evrobex.avatar.activity.user.PointRecordActivity
import com.evrobex.avatar.activity.user.UserBenifitActivity
import com.evrobex.avatar.activity.user.UserInfoEditActivity
import com.evrobex.avatar.activity.user.WithdrawActivity
import com.evrobex.avatar.activity.user.WithdrawRecordActivity
import com.evrobex.avatar.activity.user.WithdrawV2Activity
import com.evrobex.avatar.activity.user.WithdrawWaitActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.FragmentUserTabBinding
import com.evrobex.avatar.dialog.util.UserDialogUtil
import com.evrobex.avatar.fragment.base.BaseTabFragment
import com.evrobex.avatar.iview.fg.UserTabIView
import com.evrobex.avatar.model.bean.PrivReceiveInfoBean
import com.evrobex.avatar.model.bean.UserCashBindInfoBean
import com.evrobex.avatar.model.bean.UserInviteStatBean
import com.evrobex.avatar.model.bean.UserMineBean
import com.evrobex.avatar.presenter.fg.UserTabPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.user.UserLiveHolder
import com.evrobex.avatar.recyclerview.holder.user.UserToolHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.room.YtDataBase
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.main.GlobalManager
import com.evrobex.avatar.webapp.NormalWebappActivity

class UserTabFragment : BaseTabFragment(), UserTabIView, UserTabPresenter {
    var mUserMineBean: UserMineBean? = null
    var mPrivReceiveInfoBean: PrivReceiveInfoBean? = null
    var mUserInviteStatBean: UserInviteStatBean? = null
    protected var mUserCashBindInfoBean: UserCashBindInfoBean? = null
    /**
     * Set to true only by userMineSucc and otherwise only written to the log in requestData, so it
     * records whether mine data has arrived at least once.
     */
    private var mDataInit = false

    /**
     * Lazy, so the dimension is read on first use, when parentContext is available, rather than at
     * construction; it is the scroll offset at which the top bar switches to its mini form.
     */
    private val mMiniViewShowDistance by lazy {
        parentContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_75)
    }
    val mToolList: MutableList<String> by lazy { mutableListOf<String>() }
    /**
     * The tool adapter's callback reacts only to the event name "eventOpenRight", which opens the
     * data asset page; any other event from a tool row is ignored.
     */
    val mToolAdpter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(parentContext, mToolList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                if (eventName == "eventOpenRight") {
                    clickToRight()
                    return
                }
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return UserToolHolder(this@UserTabFragment.parentContext, parent)
            }
        }
    }

    val mLiveList: MutableList<String> by lazy { mutableListOf<String>() }
    /**
     * Built with a null callback, so rows in the live list raise no click events back to this
     * fragment.
     */
    val mLiveAdpter: CommAdapter<String> by lazy {
        object : CommAdapter<String>(parentContext, mLiveList, null) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return UserLiveHolder(this@UserTabFragment.parentContext, parent)
            }
        }
    }

    lateinit var mBindView: FragmentUserTabBinding
    /**
     * Inflates from the fragment's own layoutInflater and ignores container; the binding is stored
     * before being returned so later code can reach the views.
     */
    override fun loadContentView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBindView = FragmentUserTabBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Mine data has not loaded yet, so mUserMineBean is null here and the parentUid check in
        // updateTools adds the "合作码" entry.
        updateTools(false)

        // Appends five empty strings, giving the live adapter five rows; the entries carry no data
        // for the holders.
        for (i in 0 until 5) {
            mLiveList.add("")
        }
    }

    override fun initView() {
        showTopBarInit(this)
        showToolView(this)
        showLiveView(this)

        // A pull to refresh reloads invite stats and mine data, then hides the spinner after a
        // fixed 2000 ms whether or not those loads have finished.
        mBindView.srfRoot.setOnRefreshListener {
            loadUserInviteStat()
            loadUserMine()

            Handler(Looper.getMainLooper()).postDelayed({
                mBindView.srfRoot.isRefreshing = false
            }, 2000)
        }
        mBindView.srfRoot.setColorSchemeColors(
                ContextCompat.getColor(
                        parentContext,
                        com.evrobex.avatar.R.color.c_black_666666
                ),
                ContextCompat.getColor(
                        parentContext,
                        android.R.color.holo_green_dark
                ),
                ContextCompat.getColor(
                        parentContext,
                        android.R.color.holo_blue_bright
                )
        )

        mBindView.ivBenifitTip.setOnClickListener {
            showBenifitDialog(this)
        }

        mBindView.ivAvatar.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickAvatar()
            }
        })

        mBindView.includeUserTopBar.ivMiniAvatar.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickAvatar()
            }
        })

        mBindView.llUserTaskStatus.setOnClickListener { clickUserTask() }

        mBindView.includeUserTopBar.ivSetting.setOnClickListener { clickToSetting() }

        mBindView.tvBenifitRecord.setOnClickListener { }
        mBindView.tvWithdrawRecord.setOnClickListener { toWithdrawRecord() }

        mBindView.svContainer.setOnScrollChangeListener(object : View.OnScrollChangeListener {
            override fun onScrollChange(
                    v: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
            ) {
                // Past the threshold the background is fully opaque and the mini bar shows; below
                // it, alpha grows linearly. If the dimension resolves to 200 px, scrollY 50 gives
                // alpha 0.25 and the expanded bar.
                if (scrollY >= mMiniViewShowDistance) {
                    mBindView.includeUserTopBar.ivTopBarBg.alpha = 1f
                    showTopBarMini(this@UserTabFragment)
                } else {
                    mBindView.includeUserTopBar.ivTopBarBg.alpha = scrollY / mMiniViewShowDistance
                    showTopBarExpand(this@UserTabFragment)
                }
            }
        })
        mBindView.zztvWithDraw.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                toWithdrawPage()
            }
        })

        mBindView.zztvWithDraw.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                toWithdrawPage()
            }
        })
        mBindView.llBinifit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickToBenifitRecord()
            }
        })
        mBindView.llBinifit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickToBenifitRecord()
            }
        })
        mBindView.llOrder.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickUserTask()
            }
        })
        mBindView.llFriends.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickFriends()
            }
        })
        mBindView.llInviteShare.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                clickShare()
            }
        })
        initScrollBar(this)
    }

    private fun clickUserTask() {
        startActivity(Intent(parentContext, UserTaskListActivity::class.java))
    }

    private fun clickToSetting() {
        startActivity(Intent(parentContext, AccountSettingActivity::class.java))
    }

    /**
     * Runs on every onResume, so the tab reloads its data each time it becomes visible; when
     * logged out, nothing is requested, but the agent dialog check still runs.
     */
    override fun requestData() {
        YTLogger.d("requestData---${mDataInit}---${UserManager.getInstance().isLogin()}")
        if (UserManager.getInstance().isLogin()) {
            loadUserInviteStat()
            loadUserMine()
        }
        //代理领取弹窗只显示一次
        if (UserManager.getInstance().mIsShowAgentObtain) {
            // The flag is cleared before the dialog is shown, so a later resume will not show it
            // again.
            UserManager.getInstance().mIsShowAgentObtain = false
            UserDialogUtil.showAgentObtainDialog(parentContext)
        }
    }

    /**
     * Stores the bean before showing the page, because showPage, loadReceiveInfo and the click
     * handlers read mUserMineBean.
     */
    fun userMineSucc(data: UserMineBean) {
        mUserMineBean = data
        showBenift(this, data)
        mDataInit = true

        loadReceiveInfo()
        showPage(this, data)
        // Rights mode needs role "2" and a parsed agentAmount above zero; for example, role "2"
        // with agentAmount "0" passes false.
        updateTools(data.mineInfo?.role=="2"&&NumberUtil.toIntSafeDefalutZero(data.mineInfo?.agentAmount)>0)
    }

    /**
     * Routes by signStatus: "0" opens a web page at signH5Url, "1" opens the withdraw page with
     * the current money, and "-1" opens the waiting page. A null or any other value starts
     * nothing.
     */
    fun userCashBindSucc(data: UserCashBindInfoBean) {
        mUserCashBindInfoBean = data
        when (mUserCashBindInfoBean?.signStatus) {
            "0" -> {
                val intent = Intent(parentContext, NormalWebappActivity::class.java)
                intent.putExtra("title", "")
                intent.putExtra("url", mUserCashBindInfoBean?.signH5Url)
                startActivity(intent)
            }

            "1" -> {
                val intent = Intent(parentContext, WithdrawActivity::class.java)
                intent.putExtra("amount", mUserMineBean?.mineInfo?.money)
                startActivity(intent)
            }

            "-1" -> {
                startActivity(Intent(parentContext, WithdrawWaitActivity::class.java))
            }
        }
    }

    fun userInviteStatBeanSucc(data: UserInviteStatBean) {
        mUserInviteStatBean = data
    }

    /**
     * The member view is shown only after this bean is stored, since it depends on
     * mPrivReceiveInfoBean.
     */
    fun receiveInfoSucc(data: PrivReceiveInfoBean) {
        mPrivReceiveInfoBean = data
        showMemberView(this)
    }

    /**
     * Rebuilds mToolList from scratch on each call, so repeated calls do not pile up duplicate
     * entries.
     */
    private fun updateTools(isshowRights:Boolean) {
        mToolList.clear()
        if(isshowRights){
            mToolList.add("积分中心")
            mToolList.add("商务合作")
            mToolList.add("专属客服")
            mToolList.add("意见反馈")
            // The "合作码" entry appears only when the user has no parent: parentUid is null, empty,
            // or "0". A null mUserMineBean also counts as no parent.
            if (mUserMineBean?.mineInfo?.parentUid == null || mUserMineBean?.mineInfo?.parentUid == "" || mUserMineBean?.mineInfo?.parentUid == "0") {
                mToolList.add("合作码")
            }
            mToolList.add("提现记录")
            mToolList.add("红包记录")
        }else{
            mToolList.add("积分中心")
            mToolList.add("商务合作")
            mToolList.add("专属客服")
            mToolList.add("意见反馈")
            if (mUserMineBean?.mineInfo?.parentUid == null || mUserMineBean?.mineInfo?.parentUid == "" || mUserMineBean?.mineInfo?.parentUid == "0") {
                mToolList.add("合作码")
            }
            mToolList.add("提现记录")
            mToolList.add("红包记录")
        }
    }

    private fun toWithdrawPage() {
        val intent = Intent(parentContext, WithdrawV2Activity::class.java)
        // Passes money under the extra key "mAmount", while userCashBindSucc uses "amount" for
        // WithdrawActivity; each key must match what its target activity reads.
        intent.putExtra("mAmount", mUserMineBean?.mineInfo?.money)
        startActivity(intent)
    }

    private fun clickToBenifitRecord() {
        startActivity(Intent(parentContext, UserBenifitActivity::class.java))
    }

    private fun clickFriends() {
        startActivity(Intent(parentContext, UserPlatfromActivity::class.java))
    }

    private fun clickShare() {
        val intent = Intent(parentContext, ShareAppActivity::class.java)
        // The invite code is null if mine data has not arrived yet, and the share page receives it
        // that way.
        intent.putExtra("iInviteCode", mUserMineBean?.mineInfo?.inviteCode)
        startActivity(intent)
    }

    internal fun clickToRight() {
        val intent = Intent(parentContext, DataAssetGroupActivity::class.java)
        // Opened from the tool adapter's "eventOpenRight" callback; it carries proxierAmount from
        // the cached mine data.
        intent.putExtra("proxierAmount", mUserMineBean?.mineInfo?.proxierAmount)
        startActivity(intent)
    }

    private fun toWithdrawRecord() {
        startActivity(Intent(parentContext, WithdrawRecordActivity::class.java))
    }

    private fun clickInviteRecord() {
        startActivity(Intent(parentContext, InviteRecordActivity::class.java))
    }

    private fun clickAvatar() {
        startActivity(Intent(parentContext, UserInfoEditActivity::class.java))
    }

    private fun clickPointRecord() {
        startActivity(Intent(parentContext, PointRecordActivity::class.java))
    }

    /**
     * Treats trialExpired as epoch seconds, converts it to milliseconds, and subtracts the current
     * time, clamping negative results to zero. It then floors to whole days and adds one. An
     * expiry 36 hours ahead gives 129600000 ms, which is 1 day, so it returns "2"; a past expiry
     * returns "1".
     */
    fun leftDays(trialExpired: String?): String {
        YTLogger.d("leftDays:${System.currentTimeMillis()}")
        var mInvateTime =
                NumberUtil.toLongSafeDefalutZero(trialExpired) * 1000 - System.currentTimeMillis()
        if (mInvateTime <= 0) {
            mInvateTime = 0;
        }
        return (mInvateTime / 1000 / 3600 / 24 + 1).toString()
    }

    fun onMessageEvent(event: MessageEvent) {
        when (event.id) {
            MessageEvent.EVENT_REFRESH_USER_INFO -> {
                // Replaces only mineInfo with the user info held by UserManager and redraws; if no
                // mine data has loaded, both safe calls skip and nothing changes.
                mUserMineBean?.mineInfo = UserManager.getInstance().userInfo
                mUserMineBean?.apply { showPage(this@UserTabFragment, this) }
            }

            MessageEvent.EVENT_AVATAR_UPLOAD_SUCC -> {
                // Passes the event's mContent straight to showAvatar, so the event sender decides
                // what that content holds.
                showAvatar(this, event.mContent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The immersion bar is reapplied on each resume, before tracking and data loading.
        setImmersionBar(true, android.R.color.transparent)
        enterPage()
        requestData()
    }

    override fun onPause() {
        super.onPause()
        exitPage()
    }

    private fun enterPage() {
        // Page tracking and the zero-apply dialog run only when GlobalManager's isOpenSplash
        // returns true; otherwise the method returns at once.
        if (!GlobalManager.getInstance().isOpenSplash()) {
            return
        }
        YtDataSender.getInstance().enterPage("tab_user")
        // The cached key defaults to "0" when absent. The dialog needs both this value to be "1"
        // and the receive status to be "1".
        val showZeroApply =
                YtDataBase.getInstance().KeyCacheDao().getUserByKey("userShowZeroApply", "0")
        // mPrivReceiveInfoBean is filled only by receiveInfoSucc, so on a resume before that
        // callback it is null and the dialog is skipped.
        if (mPrivReceiveInfoBean?.status == "1" && showZeroApply == "1") {
            UserDialogUtil.showZeroApply(
                    parentContext, "${mPrivReceiveInfoBean?.id}", "${mPrivReceiveInfoBean?.privType}"
            )
            YtDataBase.getInstance()
                    .KeyCacheDao()
                    .saveUserKey("userShowZeroApply", "1")
        }
    }

    private fun exitPage() {
        // Uses the same gate as enterPage, so exit events are sent only when enter events were
        // also sent.
        if (!GlobalManager.getInstance().isOpenSplash()) {
            return
        }
        YtDataSender.getInstance().exitPage("tab_user")
    }
}

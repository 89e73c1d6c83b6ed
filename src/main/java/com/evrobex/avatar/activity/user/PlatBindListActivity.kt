/*
 * Shows the user's bound third-party platform accounts and lets them bind, unbind or edit an
 * account, or open an add-platform panel. Each onResume calls loadBindChannels, whose result
 * reaches bindChannelsSucc; that method refills mPlatList and redraws the list through
 * showTaskListView. Row events from mPlatAdapter arrive as event names and go to clickToBind,
 * clickUnBind or clickToEdit. The activity registers with TaskThirdLoginManager in pageStart and
 * unregisters in onDestroy. While registered, a successful third-party login hands its authCode to
 * platDyAuth.
 */
package com.evrobex.avatar.activity.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.task.BindPlatStep1Activity
import com.evrobex.avatar.activity.task.PlatDetailDyActivity
import com.evrobex.avatar.databinding.ActivityPlatBindBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.task.PlatBindListIView
import com.evrobex.avatar.model.bean.BindChannelsItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskPlatBindItem
import com.evrobex.avatar.presenter.user.PlatBindListPresenter
import com.evrobex.avatar.recyclerview.adapter.base.CommAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.task.AddPlatItemHolder
import com.evrobex.avatar.recyclerview.holder.task.PlatAccountHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.douyin.DouyinManager
import com.evrobex.avatar.sdk.ks.KuaiManager
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.helper.OnThirdPlatLoginListener
import com.evrobex.avatar.util.manager.task.TaskThirdLoginManager

class PlatBindListActivity : BaseActivity(), PlatBindListIView , PlatBindListPresenter,OnThirdPlatLoginListener{

    /**
     * Assigned in loadContentView; because it is lateinit, no view may be touched before that
     * call.
     */
    lateinit var mBindView: ActivityPlatBindBinding

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityPlatBindBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * Flipped by the title's right-hand text, after which showEditStatus is called to redraw for
     * the new state.
     */
    public var mIsEditing = false

    /**
     * The same instance is handed to mPlatAdapter; bindChannelsSucc changes it in place with clear
     * and addAll rather than replacing it.
     */
    val mPlatList: MutableList<BindChannelsItem> by lazy {
        ArrayList<BindChannelsItem>()
    }

    val mPlatAdapter: CommAdapter<BindChannelsItem> by lazy {
        object : CommAdapter<BindChannelsItem>(mContext, mPlatList as List<BindChannelsItem>,
            object : RvEventCallback {
                /**
                 * Routes row events by name, with pos indexing mPlatList; any other event name is
                 * ignored.
                 */
                override fun onClick(pos: Int, eventName: String) {
                    when (eventName) {
                        "eventToBind" -> {
                            clickToBind(pos)
                        }
                        "eventToUnBind" -> {
                            clickUnBind(pos)
                        }
                        "eventToEdit" -> {
                            clickToEdit(pos)
                        }
                    }
                }
            }
        ) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return PlatAccountHolder(mContext, parent)
            }
        }
    }

    val mAddList: MutableList<TaskPlatBindItem> by lazy {
        ArrayList<TaskPlatBindItem>()
    }

    val mAddPlatAdapter: CommAdapter<TaskPlatBindItem> by lazy {
        object : CommAdapter<TaskPlatBindItem>(mContext, mAddList as List<TaskPlatBindItem>,
            object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    // "closeAddView" hides the add panel, and "add_plat_dy" starts Douyin login
                    // directly, which requires mContext to be an Activity.
                    when {
                        "closeAddView" == eventName -> {
                            mBindView.includeAddPlat.root.visibility = View.INVISIBLE
                        }
                        "add_plat_dy" == eventName -> {
                            DouyinManager.getInstance().login(mContext as Activity)
                        }
                    }
                }
            }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return AddPlatItemHolder(mContext, parent)
            }
        }
    }

    /**
     * mAddList is filled before showAddPlatView runs, and the listener added here is removed again
     * in onDestroy.
     */
    override fun pageStart() {
        mPageName = "plat_account"
        initAddPlatList()
        showAddPlatView()
        showTaskListView()
        TaskThirdLoginManager.getInstance().addOnLoginListener(this)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "我的账号"
        showBlankList(false)
        showEditStatus()
        mBindView.includeTitleNormal.tvRightText.visibility = View.GONE

        mBindView.includeTitleNormal.tvRightText.setOnClickListener {
            mIsEditing = !mIsEditing
            showEditStatus()
        }

        showTaskListView()

        mBindView.zztvAdd.setOnClickListener {
            YtDataSender.getInstance().sendEvent("plat_add_account")
            clickOpenAddDialog()
        }
        mBindView.includeAddPlat.tvCancelAdd.setOnClickListener {
            mBindView.includeAddPlat.root.visibility = View.INVISIBLE
        }
        mBindView.includeAddPlat.tvCancelAdd.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(v: View?) {
                mBindView.includeAddPlat.root.visibility = View.INVISIBLE
            }
        })
    }

    fun platDyAuthSucc() {
        T.showMessage("抖音账号绑定成功")
        loadBindChannels()
    }

    override fun requestData() {

    }

    /**
     * The list reloads on every resume, so returning from the bind or edit screens shows the
     * current bindings.
     */
    override fun onResume() {
        super.onResume()
        loadBindChannels()
    }


    /**
     * Only items whose status is "1" are kept. For example, a page with statuses "1", "0", "1"
     * leaves two entries. A null or empty list clears mPlatList, and every path ends in
     * showTaskListView.
     */
    fun bindChannelsSucc(data: PageBean<BindChannelsItem>) {
        data.list?.let {
            if (it.isNotEmpty()) {
                mPlatList.clear()
                mPlatList.addAll(it.filter { item ->
                    item.status == "1"
                })
                showTaskListView()
            } else {
                mPlatList.clear()
                showTaskListView()
            }
        } ?: kotlin.run {
            mPlatList.clear()
            showTaskListView()
        }
    }

    fun channelUnbindSucc(data: Any) {
        loadBindChannels()
    }

    private var mSelectedPlatPos: Int? = null

    /**
     * The list is cleared first so that repeated calls from clickOpenAddDialog do not duplicate
     * entries. Only "dy" and "ks" pass the fourth argument explicitly; the other two entries use
     * the constructor's default.
     */
    private fun initAddPlatList() {
        mAddList.clear()
        mAddList.add(TaskPlatBindItem("dy", "抖音", "", true))
        mAddList.add(TaskPlatBindItem("ks", "快手", "", true))
        mAddList.add(TaskPlatBindItem("xhs", "小红书", ""))
        mAddList.add(TaskPlatBindItem("qqvideo", "视频号", ""))
    }

    /**
     * The add panel is hidden whatever the id; an id other than the two compared here does nothing
     * more.
     */
    fun bindPlat(platId: String) {
        mBindView.includeAddPlat.root.visibility = View.INVISIBLE
        if (platId == "1001") {
            toBindDy()
        } else if (platId == "1003") {
            KuaiManager.getInstance().kuaisLogin(this)
        }
    }

    private fun toBindDy() {
        val intent = Intent(mContext, BindPlatStep1Activity::class.java)
        intent.putExtra("bindPlat", "dy")
        startActivity(intent)
    }

    private fun clickOpenAddDialog() {
        initAddPlatList()
        showAddPlatView()
        mBindView.includeAddPlat.root.visibility = View.VISIBLE
    }

    /**
     * The "plat_to_auth" event is sent before dispatch, for every platform. "dy" logs in straight
     * away through DouyinManager, "ks" opens BindPlatStep1Activity with bindPlat "ks", and any
     * other platform only sends the event.
     */
    internal fun clickToBind(pos: Int) {
        val item = mPlatList[pos]
        YtDataSender.getInstance().sendEvent("plat_to_auth")
        when (item.platform) {
            "dy" -> DouyinManager.getInstance().login(mContext as Activity)
            "ks" -> {
                val intent = Intent(mContext, BindPlatStep1Activity::class.java)
                intent.putExtra("bindPlat", "ks")
                startActivity(intent)
            }
        }
    }

    /**
     * The left button only closes the dialog. The right button checks pos against the current size
     * again, because the list may have been reloaded while the dialog was open.
     */
    internal fun clickUnBind(pos: Int) {
        NormalDialogUtil.showTwoBtn(mContext, "确认解除绑定吗？", "", object : OnDialogClickListener {
            override fun onLeft() {

            }

            override fun onRight() {
                if (pos < mPlatList.size) {
                    this@PlatBindListActivity.loadChannelUnbind("${mPlatList[pos].uPlatformId}")
                }
            }
        }, "取消", "确认",
            R.color.c_black_000000, R.color.c_blue_3399ff)
    }

    /**
     * The row is serialised with GsonUtil under "mData". An out-of-range pos still opens
     * PlatDetailDyActivity, only without that extra.
     */
    internal fun clickToEdit(pos: Int) {
        val intent = Intent(mContext, PlatDetailDyActivity::class.java)
        if (pos < mPlatList.size) {
            intent.putExtra("mData", GsonUtil.toJson(mPlatList[pos]))
        }
        mContext.startActivity(intent)
    }

    /**
     * A null mSelectedPlatPos shows a prompt and stops. Otherwise the chosen entry's platform
     * string goes to bindPlat, which compares it against its ids.
     */
    private fun clickAddPlat() {
        if (null == mSelectedPlatPos) {
            T.showMessage("请先选择一个需要绑定的账号")
            return
        }
        bindPlat("" + mAddList[mSelectedPlatPos!!].platform)
        showAddPlatView()
    }

    /**
     * Only authCode is used; code, message and channelCode are ignored.
     */
    override fun onTaskLoginSucc(code: Int, message: String, authCode: String, channelCode: String) {
        platDyAuth(authCode)
    }

    override fun onTaskLoginFail(message: String, channelCode: String) {

    }

    /**
     * Unregistering keeps TaskThirdLoginManager from holding on to, and calling back into, a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        TaskThirdLoginManager.getInstance().removeLoginListener(this)
    }


}

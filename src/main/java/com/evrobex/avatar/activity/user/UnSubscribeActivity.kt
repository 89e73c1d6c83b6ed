/*
 * Runs account cancellation: the user picks one reason, taps submit, and after a simulated
 * two-second wait a local flag is written and a success panel replaces the form. From then on, the
 * exit button and the system back key lead to toLogout, which clears user data, logs out of
 * several managers and returns to MainActivity. showWiat and showOpSucc switch the two panels, and
 * onBackPressed checks which one is visible.
 */
package com.evrobex.avatar.activity.user

import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralrenex.common.util.SpUtils
import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.main.MainActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityUnSubscribeBinding
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.model.bean.UnSubscribeTypeBean
import com.evrobex.avatar.recyclerview.adapter.user.UnSubscribeAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.sdk.achen.data.YtDataManager
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.tencent.im.TxImManager
import com.evrobex.avatar.util.NotificationUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.UserManager
import org.greenrobot.eventbus.EventBus

class UnSubscribeActivity : BaseActivity() {

    lateinit var mBindView: ActivityUnSubscribeBinding
    internal val mList: ArrayList<UnSubscribeTypeBean> by lazy { ArrayList<UnSubscribeTypeBean>() }

    private val mUnSubscribeAdapter: UnSubscribeAdapter by lazy {
        // Keeps the choice single: each item's index is compared with the tapped position, so
        // tapping item 2 leaves only item 2 checked, and then the list is redrawn.
        UnSubscribeAdapter(mContext, mList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                for (bean in mList) {
                    bean.isChecked = mList.indexOf(bean) == pos
                }
                showList()

            }
        })
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityUnSubscribeBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun initView() {

        mBindView.includeTitleNormal.root.setBackgroundColor(
            ContextCompat.getColor(
                mContext, R.color.c_white_ffffff
            )
        )

        // Starts on the form panel with the success panel hidden.
        showWiat()

        mBindView.includeTitleNormal.titleName.text = "注销账号"
        mBindView.zztvSubmit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                clickToUnSubscribe()
            }

        })
    }

    private fun clickToUnSubscribe() {
        // Unless some reason is checked, only the toast is shown.
        if (verify(true)) {
            LoadingManager.getInstance().showBlackLoading(mContext, "注销中...")
            //模拟网络请求一次
            Handler(
                mainLooper
            ).postDelayed(
                {
                    YtDataSender.getInstance().sendEvent(
                        "confirm_unsubscribe"
                    )
                    LoadingManager.getInstance().hideBlackLoading()
                    // The flag key ends with the current uid and lives in the app file, which
                    // toLogout does not clear, so the flag outlasts the logout.
                    SpUtils.setParam(
                        SpUtils.FILE_NAME_APP,
                        mContext,
                        "unsubscribePrefix_" + UserManager.getInstance().uid,
                        "1"
                    )
                    showOpSucc()
                }, 2000
            )
        }
    }


    override fun requestData() {
        initData()
    }

    override fun pageStart() {
        mPageName = "unsubscribe_page"
    }

    /**
     * Adds four reasons without clearing the list, then attaches or refreshes the adapter.
     */
    private fun initData() {
        mList.add(UnSubscribeTypeBean("本机号码不再使用"))
        mList.add(UnSubscribeTypeBean("有其他账号"))
        mList.add(UnSubscribeTypeBean("对产品体验及服务不满意"))
        mList.add(UnSubscribeTypeBean("其他原因", false, true))
        showList()
    }

    internal fun showList() {
        // A null adapter marks the first call, which sets the layout manager and adapter; later
        // calls only notify the adapter that the shared list changed.
        if (mBindView.rvContainer.adapter == null) {
            val manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            mBindView.rvContainer.layoutManager = manager
            mBindView.rvContainer.adapter = mUnSubscribeAdapter
        } else {
            mUnSubscribeAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Returns true at the first checked item; with nothing checked, or an empty list, it returns
     * false and shows the toast only when isShow is true.
     */
    private fun verify(isShow: Boolean): Boolean {
        var result = false
        for (bean in mList) {
            if (bean.isChecked) {
                result = true
                break
            }
        }
        if (!result) {
            if (isShow) {
                T.showMessage("请选择原因")
            }
        }
        return result
    }


    private fun showWiat() {
        mBindView.flWaitUnSubscribe.visibility = View.VISIBLE
        mBindView.flOpSucc.visibility = View.GONE
    }

    private fun showOpSucc() {
        mBindView.includeTitleNormal.titleBack.visibility = View.GONE
        mBindView.includeTitleNormal.titleName.text = ""
        mBindView.flWaitUnSubscribe.visibility = View.GONE
        mBindView.flOpSucc.visibility = View.VISIBLE
        // Both handlers are set only once the success panel is shown; the back arrow has just been
        // hidden, so the exit button and the system back key are the ways out.
        mBindView.zztvExit.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                toLogout()
            }

        })
        mBindView.includeTitleNormal.titleBack.setOnClickListener(object :
            IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                toLogout()
            }

        })
    }

    override fun onBackPressed() {
        // After success, back cannot return to the form; it logs out instead.
        if (mBindView.flOpSucc.visibility == View.VISIBLE) {
            toLogout()
            return
        }
        super.onBackPressed()
    }

    private fun toLogout() {
        // User preferences and the session are cleared at once; navigation and the other logouts
        // wait 500 ms on the main looper.
        SpUtils.clear(SpUtils.FILE_NAME_USER, mContext)
        UserManager.getInstance().logout()
        Handler(mainLooper).postDelayed(
            {
                val intent = Intent(mContext, MainActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and
                // finishes the activities above it, rather than creating a new instance.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_LOGOUT_SUCC, ""))
                AppManager.getInstance().closeOtherWithoutMainActivity()
                NotificationUtil.clearNotification(mContext)
                YtDataManager.getInstance().logout()
                TxImManager.getInstance().logout()
            }, 500
        )
    }

}

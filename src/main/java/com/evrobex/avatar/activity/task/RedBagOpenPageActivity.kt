/*
 * Shows the user's red-packet records in a vertical list and lets them open each one, but only
 * after WeChat authorization. requestData fetches a list page and the totals. The totals are kept
 * in mRedbagTotalBean, whose isAuthorize flag ("1" means authorized) decides whether the WeChat
 * login dialog appears, both on load and on each open click. Accepting that dialog registers this
 * activity with WxManager and starts login. The SendAuth code is then sent through loadWxappAuth,
 * and redbagWxAuthSucc marks the cached totals as authorized. Opening a record goes through
 * RedbagOpenDialog: its open callback calls loadRedbagOpen, redbagOpenSucc updates the matching
 * items and the total in memory, and its money-show callback redraws the page and the list.
 */
package com.evrobex.avatar.activity.task

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.databinding.ActivityRedbagOpenPageBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.impl.task.RedbagOpenDialog
import com.evrobex.avatar.dialog.manager.LoadingManager
import com.evrobex.avatar.dialog.util.TaskDialogUtil
import com.evrobex.avatar.iview.task.RedBagOpenPageIView
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.RedbagOpenBean
import com.evrobex.avatar.model.bean.RedbagRecordItem
import com.evrobex.avatar.model.bean.RedbagTotalBean
import com.evrobex.avatar.presenter.task.RedBagOpenPagePreseter
import com.evrobex.avatar.recyclerview.adapter.base.CommPlusAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.base.BaseHolder
import com.evrobex.avatar.recyclerview.holder.comm.CommBlankV2Holder
import com.evrobex.avatar.recyclerview.holder.task.RedbagRecordHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.webapp.NormalWebappActivity

class RedBagOpenPageActivity : BaseListActivity(), RedBagOpenPagePreseter, RedBagOpenPageIView, WxManager.OnWxDataListener {

    /**
     * Assigned in loadContentView; reading it before that throws, because it is lateinit.
     */
    lateinit var mBindView: ActivityRedbagOpenPageBinding

    private var mRecylerview: RecyclerView? = null
    /**
     * Null until redbagTotalSucc runs, so clickOpenRedbag treats a missing value the same as
     * unauthorized and shows the login dialog.
     */
    var mRedbagTotalBean:RedbagTotalBean? = null

    //item 数据
    private val mList : MutableList<RedbagRecordItem> by lazy {
        // The same list object is handed to mAdapter and changed in place by redbagListSucc and
        // redbagOpenSucc.
        arrayListOf()
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityRedbagOpenPageBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
    }


    override fun initView() {
        mBindView.tvLaw.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                // Opens the rules page in NormalWebappActivity, passing the page address and title
                // as the "url" and "title" extras.
                val intent = Intent(mContext, NormalWebappActivity::class.java)
                intent.putExtra("url", "https://static.example-app.example/static/redbag_rule0527.html")
                intent.putExtra("title", "红包活动规则")
                startActivity(intent)
            }
        })

        mBindView.tvRefresh.setOnClickListener(object : IntervalOnClickListener() {
            override fun intervalOnClick(view: View) {
                // The overlay is hidden after a fixed 2000 ms on the main looper, whether or not
                // the list request has returned by then.
                LoadingManager.getInstance().showBlackLoading(mContext, null)
                Handler(Looper.getMainLooper()).postDelayed({
                    LoadingManager.getInstance().hideBlackLoading()
                }, 2000L)
                // Reloads from the current mLastIndex; onRefresh, unlike this, resets it to "0"
                // first.
                this@RedBagOpenPageActivity.loadRedbagList(mLastIndex)
            }
        })
    }

    override fun requestData() {
        // The list and total requests are independent, so the list can appear while
        // mRedbagTotalBean is still null.
        loadRedbagList(mLastIndex)

        loadRedbagTotal()
    }


    fun redbagListSucc(data: PageBean<RedbagRecordItem>) {
        // Every incoming page is marked isEnd = false before addData appends it to mList.
        data.isEnd = false
        addData(data, mList)
    }

    fun redbagTotalSucc(data: RedbagTotalBean) {
        /**
         * 授权标识 1：已授权
         */
        mRedbagTotalBean = data

        // The page view is shown before the authorization check, so it is visible even when the
        // login dialog then opens.
        showPageView()

        // 用户未授权，登录微信
        if(data.isAuthorize != "1") {
            showWxLogin()

        }
    }

    fun redbagWxAuthSucc() {
        // Only updates the cached totals; if they never arrived, this does nothing and later
        // clicks still prompt for login.
        mRedbagTotalBean?.isAuthorize = "1"
    }

    fun redbagOpenSucc(redbagId: String, data: RedbagOpenBean) {
        // Every item with a matching redId is updated, so duplicate ids all receive the amount and
        // status "2"; the list is not redrawn here.
        for(i in mList.iterator()) {
            if(i.redId == redbagId) {
                i.redAmount = data.redAmount
                i.status = "2"
            }
        }

        // Only the cached total changes here; the redraw happens later in the dialog's OnMoneyShow
        // callback.
        mRedbagTotalBean?.redAmountTotal = "${data.redAmountTotal}"
    }




    /**
     * 弹出微信登录弹窗
     */
    private fun showWxLogin() {
        TaskDialogUtil.showWxLoginDialog(mContext, object: OnDialogClickListener {
            override fun onRight() {
                // Registration happens only when the user accepts the dialog; onDestroy removes
                // it.
                WxManager.getInstance().addOnWxDataListener(this@RedBagOpenPageActivity)
                WxManager.getInstance().login(mContext)
            }

            override fun onLeft() {
            }
        })
    }

    internal fun clickOpenRedbag(pos: Int) {
        // pos indexes mList directly, so an out-of-range position throws before the authorization
        // check runs.
        val redbagRecordItem = mList[pos]

        if (mRedbagTotalBean?.isAuthorize != "1") {
            showWxLogin()
            return
        }

        TaskDialogUtil.showRedbagOpenDialog(mContext, redbagRecordItem, object : RedbagOpenDialog.OnRedbagChangeListener {
            override fun OnRedbagOpen() {
                // Prefixing "" turns redId into the String that redbagOpenSucc later compares
                // against each item's redId.
                this@RedBagOpenPageActivity.loadRedbagOpen("" + redbagRecordItem.redId)
            }

            override fun OnMoneyShow() {
                this@RedBagOpenPageActivity.showPageView()
                updateRecyclerView()
            }

        })

    }


    //====================================================
    //                  微信回调
    //====================================================

    override fun onResp(resp: BaseResp) {
        // Only SendAuth responses are handled; any other response type is ignored.
        if (resp is SendAuth.Resp) {
            YTLogger.d("notifyResp---")
            val code: String = resp.code
            loadWxappAuth(code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Matches the addOnWxDataListener call made in showWxLogin.
        WxManager.getInstance().removeOnWxDataListener(this)
    }

    //====================================================
    //                  RecylerView
    //====================================================

    override fun showRecyclerView(rv: RecyclerView) {
        this.mRecylerview = rv
        // The first call attaches a vertical LinearLayoutManager and mAdapter; later calls only
        // notify the adapter that is already attached.
        if(rv.adapter == null) {
            var staggeredGridLayoutManager = LinearLayoutManager(mContext)
            staggeredGridLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = staggeredGridLayoutManager
            rv.adapter = mAdapter
        }else {
            rv.adapter?.notifyDataSetChanged()
        }
    }

    override fun loadMore(position: Int) {
        this@RedBagOpenPageActivity.loadRedbagList(mLastIndex)
    }

    override fun onRefresh() {
        //清除本地历史页码下标
        mLastIndex = "0"
        //刷新默认都是从初始页开始加载
        this@RedBagOpenPageActivity.loadRedbagList(mLastIndex)
    }

    val mAdapter : CommPlusAdapter<RedbagRecordItem> by lazy {
        // Only EVENT_OPEN_REDBAG clicks are handled; any other event name is ignored.
        object : CommPlusAdapter<RedbagRecordItem>(mContext, mList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                //item点击
                if(eventName == RedbagRecordHolder.EVENT_OPEN_REDBAG) {
                    clickOpenRedbag(pos)

                }
            }
        }) {
            override fun createHolder(parent: ViewGroup): BaseHolder {
                return RedbagRecordHolder(mContext, parent)
            }

            override fun createBlankHolder(parent: ViewGroup): BaseHolder {
                // Supplies the empty-state row, with its own text, when the adapter has no items.
                return CommBlankV2Holder(mContext, parent, "暂无红包")
            }


        }
    }

    override fun initBlankView(iv: ImageView, tv: TextView, layout: FrameLayout) {
        super.initBlankView(iv, tv, layout)

        // Replaces the blank view's image, text and text colour after the base class has set its
        // defaults.
        iv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.iv_blank_record_task))
        tv.text="暂无记录"
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.c_grey_95969c))
    }
}

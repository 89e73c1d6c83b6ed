/*
 * Shows order records as a paged list under a row of category tabs, with pull-to-refresh,
 * load-more, repayment, sharing and per-row countdown updates. Tab clicks, pull-to-refresh,
 * load-more, onResume and a refresh event all call loadPayOrderList. It sends the shared paramMap
 * with a cursor and a category type, and payOrderListSucc then replaces or extends mRecordList and
 * rebinds the adapter. mLastItem is the cursor all these paths share: "" or "0" means the next
 * response replaces the list, and any other value means it appends. A main-looper Handler re-posts
 * itself every second and rebinds the visible rows with a "modifyPayStatus" payload; onResume
 * starts it and onPause removes its messages. Row events from MallOrderAdapter are dispatched by
 * name to the detail screens, repayment, a mini-program share and the withoutGroup request.
 */
package com.evrobex.avatar.fragment.mall

import android.graphics.Bitmap
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.mall.MallOrderDetailActivity
import com.evrobex.avatar.activity.mall.PayWebActivity
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.FragmentMallOrderRecordBinding
import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.fragment.base.BaseFragment
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderRepayIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallWithoutGroupIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserPayOrderIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.TaskTypeItem
import com.evrobex.avatar.model.bean.UserPayOrderItem
import com.evrobex.avatar.model.vo.mall.JumpPayVo
import com.evrobex.avatar.model.vo.mall.MallNoDataVo
import com.evrobex.avatar.recyclerview.adapter.mall.MallOrderAdapter
import com.evrobex.avatar.recyclerview.adapter.user.TaskTypeAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.mall.MallNoRecordHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.alipay.AlipayManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.DtoGenUtil
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.manager.UserManager
import com.ralrenex.common.util.T

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MallOrderRecordFragment : BaseFragment() {

    /**
     * Set in loadContentView; every method that touches views needs it assigned first.
     */
    internal lateinit var mBindView: FragmentMallOrderRecordBinding

    /**
     * Type code of the selected tab: "" for the first tab and "1" to "3" for the others. It is
     * sent as orderCatType.
     */
    internal var mSelected: String = ""

    /**
     * Paging cursor. After a page loads it holds that page's lastIdx. "" leaves lastId out of the
     * request, while "0" sends it.
     */
    internal var mLastItem: String = "0"

    /**
     * Adapter positions whose rows get countdown updates. While either bound is null, handlerNext
     * posts the next tick but notifies no row.
     */
    private var mFirstVisiblePosition: Int? = null

    private var mLastVisiblePosition: Int? = null

    //定时器
    private var mHandler: Handler? = null
    /**
     * Message code for countdown ticks; handleMessage ignores every other code.
     */
    private val HANDLER_NEXT = 10001

    /**
     * Filled in pageStart. Each item's mSelected flag marks the current tab.
     */
    internal val mTitleList: MutableList<TaskTypeItem> by lazy { mutableListOf<TaskTypeItem>() }

    private val mTitleAdapter: TaskTypeAdapter by lazy {
        // Marks only the tab at pos as selected and stores its type, with null becoming "". It
        // resets the cursor to "" so the next response replaces the list, redraws the tabs, then
        // starts a refresh and loads the first page.
        TaskTypeAdapter(parentContext, mTitleList, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                mTitleList.forEach {
                    if (pos == mTitleList.indexOf(it)) {
                        it.mSelected = true
                        mSelected = it.type ?: ""
                        mLastItem = ""
                    } else {
                        it.mSelected = false
                    }
                }
                showTitleView()
                mBindView.srlRoot.autoRefresh()
                loadPayOrderList()
            }

        })
    }

    //记录列表
    private val mRecordList: MutableList<UserPayOrderItem> by lazy { mutableListOf<UserPayOrderItem>() }
    /**
     * Empty-state data for the adapter, tagged with the record page name.
     */
    private val mHeaderVo: MallNoDataVo by lazy { MallNoDataVo(MallNoRecordHolder.PAGENAME_MALL_RECORD) }
    private val mAdapter: MallOrderAdapter by lazy {
        // Dispatches row events by name and ignores unknown names. Every handler indexes
        // mRecordList directly with the given pos.
        MallOrderAdapter(parentContext, mRecordList, mHeaderVo, object : RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                when (eventName) {
                    "openDetail" -> {
                        YTLogger.d("EVENT_OPEN_DETAIL")
                        click2OrderDetail(pos)
                    }
                    "openProductDetail" -> {
                        click2ProductDetail(pos)
                    }
                    "toPay" -> {
                        YTLogger.d("EVENT_TO_PAY")
                        click2Pay(pos)
                    }
                    "toInvite" -> {
                        clickToShare(pos)
                    }
                    "withoutGroup" -> {
                        loadWithoutGroup(pos)
                    }
                }
            }

        })
    }

    override fun loadContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Inflates with the fragment's own layoutInflater; the container argument is not used.
        mBindView = FragmentMallOrderRecordBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        // Only the first tab starts selected, and it carries an empty type.
        mTitleList.add(TaskTypeItem("全部", "", true))
        mTitleList.add(TaskTypeItem("待付款", "1"))
        mTitleList.add(TaskTypeItem("待收货", "2"))
        mTitleList.add(TaskTypeItem("已完成", "3"))

        //1. 注册EventBus事件订阅
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        // A pull-to-refresh resets the cursor, turns load-more back on, reloads the first page,
        // and closes the spinner after 1000 ms.
        mBindView.srlRoot.setOnRefreshListener { refreshLayout ->
            mLastItem = "0"
            mBindView.srlRoot.setEnableLoadMore(true)
            loadPayOrderList()
            mBindView.srlRoot.finishRefresh(1000)
        }
        // Sends the current cursor, so the request continues after the lastIdx of the last loaded
        // page.
        mBindView.srlRoot.setOnLoadMoreListener { refreshLayout ->
            loadPayOrderList()
            mBindView.srlRoot.finishLoadMore(1000)
        }
        //开启计时器
        mBindView.rvListContainer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Records the range only once scrolling stops. For example, with rows 3 to 7
                // visible, positions 3..7 are rebound on each tick.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        mFirstVisiblePosition =
                            layoutManager.findFirstVisibleItemPosition()
                        mLastVisiblePosition =
                            layoutManager.findLastVisibleItemPosition()

                        // Sends an immediate tick. handlerNext then posts another tick every 1000
                        // ms.
                        obtainHandler().sendEmptyMessage(HANDLER_NEXT)
                    }
                }
            }
        })
        // The first call attaches the tab adapter.
        showTitleView()
    }

    /**
     * 免拼
     */
    internal fun loadWithoutGroup(pos: Int) {
        var item = mRecordList.get(pos)
        paramMap.clear()
        // orderId is converted to a long before sending.
        paramMap.put("orderId", NumberUtil.toLongSafeDefalutZero(item.orderId))
        MallWithoutGroupIteractor().conn(
            parentContext,
            paramMap,
            object : NetAction<Any>() {
                override fun succ(data: Any?) {
                    T.showMessage("免拼成功")
                    // Only the clicked row is rebound, with the "updateGroupView" payload; the
                    // list is not reloaded.
                    mAdapter.notifyItemChanged(pos, "updateGroupView")

                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }

            })
    }


    /**
     * 加载订单列表
     */
    internal fun loadPayOrderList() {
        // paramMap is reused by every request here, so it is cleared first to drop keys such as
        // payChannel or lastId from the previous call.
        paramMap.clear()
        // After a tab click, onResume or the refresh event, lastId is left out. After
        // pull-to-refresh, lastId is sent as the value of "0".
        if (mLastItem != "") {
            paramMap.put("lastId", NumberUtil.toLongSafeDefalutZero(mLastItem))
        }
        paramMap.put("orderCatType", NumberUtil.toLongSafeDefalutZero(mSelected))
        UserPayOrderIteractor().conn(
            parentContext,
            paramMap,
            object : NetAction<PageBean<UserPayOrderItem>>() {
                override fun succ(data: PageBean<UserPayOrderItem>?) {
                    // A null page changes neither the list nor the views.
                    data?.let {
                        payOrderListSucc(it)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }

            })
    }

    private fun payOrderListSucc(data: PageBean<UserPayOrderItem>) {
        if (data.list != null) {
            // Both first-page markers clear the list, and later pages append. Example: cursor "0"
            // and a response of 10 items with lastIdx 42 leave 10 rows and cursor "42", so the
            // next load-more sends lastId 42.
            if (mLastItem == "" || mLastItem == "0") {
                mRecordList.clear()
            }
            mRecordList.addAll(data.list!!)

            mLastItem = "" + data.lastIdx
            //关闭上拉加载
            if (data.isEnd == true) {
                // Once the server reports the end, the list stops loading more until a refresh
                // turns it back on.
                mBindView.srlRoot.setEnableLoadMore(false)
            }
        }
        // Runs even when data.list is null, so the list is rebound and the countdown range is
        // recomputed from the existing rows.
        showListView()
        showCountDownView()
    }

    /**
     * 重新支付订单
     */
    private fun loadProductBuy(pos: Int, orderid: String, payChannel: String) {
        paramMap.clear()
        paramMap.put("orderId", NumberUtil.toLongSafeDefalutZero(orderid))
        paramMap.put(
            "payChannel",
            payChannel
        )
        // Only WeChat app payment also sends payAppId.
        if (payChannel.equals("WXPAYAPP")) {
            paramMap.put("payAppId", "YOUR_WX_APP_ID")
        }
        MallOrderRepayIteractor().conn(
            parentContext,
            paramMap,
            object : NetAction<MallBuyBean>() {
                override fun succ(data: MallBuyBean?) {
                    data?.let {
                        var item = mRecordList.get(pos)
                        // Replaces the row's orderId with the one returned by the repay request,
                        // so later detail or repay actions use the new id.
                        item.orderId = it.orderId
                        //唤起支付
                        when (payChannel) {
                            "ALIPAYAPP" -> {
                                // Each payment field is turned into a string with "" + value, so a
                                // null field becomes "null". A channel that matches no branch
                                // launches nothing.
                                AlipayManager.getInstance().toPay(parentContext, "" + it.prepay_id)
                            }
                            "WXPAYAPP" -> {
                                val vo = JumpPayVo(
                                    "" + it.mchId,
                                    "" + it.prepay_id,
                                    "" + it.nonceStr,
                                    "" + it.timeStamp,
                                    "" + it.paySign
                                )
                                WxManager.getInstance().jumpToSdkPay(parentContext, vo)
                            }
                            "ALIPAYH5" -> {
                                val intent = Intent(parentContext, PayWebActivity::class.java)
                                // The whole response is passed as JSON under "iData".
                                intent.putExtra("iData", GsonUtil.toJson(data))
                                startActivity(intent)
                            }
                        }


                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }

            }
        )
    }

    /**
     * 点击分享
     */
    internal fun clickToShare(pos: Int) {
        val item = mRecordList.get(pos)
        // This object only carries pic, title and pid for the share.
        val productDetail: MallProductDetail =
            DtoGenUtil.toDto(MallProductDetail::class.java)
        productDetail.pic = item.payItemIcon
        productDetail.title = item.skuName
        productDetail.pid = item.payItemId
        val userInfo = UserManager.getInstance().getUserInfo()
        var inviteCode = "" + (userInfo?.inviteCode ?: "")
        // A missing or empty invite code becomes "0" in the share path.
        if (inviteCode == "") inviteCode = "0"

        //加载url为bitmap
        GlideNetUtil.loadUrl(
            parentContext,
            productDetail.pic,
            mBindView.ivShareCover
        )
        //加延时500ms，等待图片加载完成
        Handler(Looper.getMainLooper()).postDelayed({
            // Example: inviteCode "0" and pid 12 give
            // "pages/goods/detail/index?inviteCode=0&pid=12".
            val path =
                "pages/goods/detail/index?inviteCode=${inviteCode}&pid=${productDetail.pid}"
            mBindView.ivShareCover.buildDrawingCache(true)
            var bitmap: Bitmap = mBindView.ivShareCover.getDrawingCache(true)
            // A recycled cached bitmap is discarded, and the cache is captured again before
            // sharing.
            if (bitmap.isRecycled) {
                YTLogger.d("bitmap---被回收")
                mBindView.ivShareCover.destroyDrawingCache()
                bitmap = mBindView.ivShareCover.getDrawingCache(true)
            }
            WxManager.getInstance()
                .shareMiniProgram(parentContext, bitmap, "" + productDetail.title, path)
        }, 500)
    }

    /**
     * 打开订单详情
     */
    internal fun click2OrderDetail(pos: Int) {
        val item = mRecordList.get(pos)
        val intent = Intent(parentContext, MallOrderDetailActivity::class.java)
        // The order detail screen gets orderId under "iData"; the product detail screen gets
        // payItemId under "pid".
        intent.putExtra("iData", item.orderId)
        startActivity(intent)
    }

    /**
     * 打开商品详情
     */
    internal fun click2ProductDetail(pos: Int) {
        val item = mRecordList.get(pos)
        val intent = Intent(parentContext, MallV2DetailActivity::class.java)
        intent.putExtra("pid", item.payItemId)
        startActivity(intent)
    }

    /**
     * 选择支付
     */
    internal fun click2Pay(pos: Int) {
        val item = mRecordList.get(pos)
        // payItemType "3" skips the channel dialog and goes straight to web payment.
        if (item.payItemType == "3") {
            loadProductBuy(pos, "" + item.orderId, "ALIPAYH5")
        } else {
            MallDialogUtil.showPayChannelOpDialog(
                parentContext,
                object : OnDataChangeListener {
                    // The chosen value's toString is sent as payChannel. Only "ALIPAYAPP",
                    // "WXPAYAPP" or "ALIPAYH5" launch a payment. onRight does nothing.
                    override fun onLeft(data: Any) {
                        loadProductBuy(pos, "" + item.orderId, data.toString())
                    }

                    override fun onRight(data: Any) {
                    }

                })
        }

    }

    override fun requestData() {
    }

    override fun onPause() {
        super.onPause()
        // Removes every pending tick, so the countdown stops while the fragment is paused.
        obtainHandler().removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the tick that onPause removed, then reloads the first page with cursor "" and
        // load-more turned back on.
        obtainHandler().sendEmptyMessage(HANDLER_NEXT)

        mLastItem = ""
        mBindView.srlRoot.setEnableLoadMore(true)
        loadPayOrderList()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 刷新记录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.id) {
            // Same reset as onResume: cursor "", load-more on and a first-page reload, run on the
            // main thread.
            MessageEvent.EVENT_REFRESH_ORDER_LIST -> {
                mLastItem = ""
                mBindView.srlRoot.setEnableLoadMore(true)
                loadPayOrderList()
            }
        }
    }

    /**
     * 展示倒计时view
     */
    private fun showCountDownView() {
        //倒计时
        val count = mRecordList.size
        // After each load, the range becomes the leading rows: 8 rows give 0..4 and 3 rows give
        // 0..2. An empty list keeps the previous range.
        if (count > 0) {
            mFirstVisiblePosition = 0
            mLastVisiblePosition = if (count > 5) 4 else (count - 1)
        }
        // Calls handlerNext directly, which also posts the next tick.
        handlerNext()
    }

    /**
     * Creates one main-looper handler on first use. Every tick and the removal in onPause use it.
     */
    private fun obtainHandler(): Handler {
        if (mHandler == null) {
            //创建一个主线程的Handler
            val mainLooper = Looper.getMainLooper()
            mHandler = object : Handler(mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if (msg.what == HANDLER_NEXT) {
                        handlerNext()
                    }
                }
            }
        }

        return mHandler!!
    }

    private fun handlerNext() {
        // Reschedules before the null checks, so the loop keeps running even before a range is
        // recorded.
        obtainHandler().sendEmptyMessageDelayed(HANDLER_NEXT, 1000)
        if (mFirstVisiblePosition == null || mLastVisiblePosition == null) return
        // Equal bounds rebind a single row. Otherwise each position in the inclusive range is
        // rebound; for example, 0..4 rebinds five rows.
        if (mFirstVisiblePosition == mLastVisiblePosition) {
            mAdapter.notifyItemChanged(
                mFirstVisiblePosition!!,
                "modifyPayStatus"
            )
        } else {
            for (i in mFirstVisiblePosition!!..mLastVisiblePosition!!) {
                mAdapter.notifyItemChanged(
                    i ,
                    "modifyPayStatus"
                )
            }
        }
    }

    /**
     * 显示标题
     */
    internal fun showTitleView() {
        // The first call sets a horizontal layout manager and attaches the adapter. Later calls
        // redraw all tabs.
        if (mBindView.rvTitleContainer.adapter == null) {
            val layoutManager =
                LinearLayoutManager(parentContext)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mBindView.rvTitleContainer.layoutManager = layoutManager
            mBindView.rvTitleContainer.setAdapter(mTitleAdapter)
        } else {
            mTitleAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 显示订单列表
     */
    private fun showListView() {
        // The first call attaches a vertical list. Each later load redraws the whole list.
        if (mBindView.rvListContainer.adapter == null) {
            val layoutManager =
                LinearLayoutManager(parentContext)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            mBindView.rvListContainer.layoutManager = layoutManager
            mBindView.rvListContainer.setAdapter(mAdapter)
        } else {
            mAdapter.notifyDataSetChanged()
        }
    }
}

/*
 * Shows the user's orders under four tabs and pages them through loadPayOrderList, using the
 * selected tab index and the mLastIndex cursor. Each page is passed to addData with
 * mMallOrderList, which MallOrderAdapter renders. A main-looper Handler re-posts itself every
 * second and sends a "modifyPayStatus" payload to each row in the tracked visible range. That
 * range is refreshed whenever scrolling stops, and the ticks are dropped in onPause and restarted
 * in onResume. EventBus registration in pageStart lets a refresh-order event reset the cursor and
 * reload, and tapping pay starts a buy request whose success opens PayWebActivity.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.evrobex.avatar.activity.base.BaseListActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityMallOrderBinding
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.MallOrderListIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserPayOrderItem
import com.evrobex.avatar.model.vo.mall.MallNoDataVo
import com.evrobex.avatar.model.vo.mall.MallTabVo
import com.evrobex.avatar.presenter.mall.MallOrderListPresenter
import com.evrobex.avatar.recyclerview.adapter.mall.MallOrderAdapter
import com.evrobex.avatar.recyclerview.adapter.mall.MallOrderTabAdapter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.mall.MallNoRecordHolder
import com.evrobex.avatar.sdk.achen.logger.YTLogger

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的订单
 */
@Suppress("DEPRECATION")
@Deprecated(message = "已废弃")
class MallOrderListActivity : BaseListActivity(),
    MallOrderListIView, MallOrderListPresenter ,
    MallPage {

    /**
     * Tab index sent as the order type; it equals the tab's position in mMallTabList, so 0 is
     * "全部".
     */
    internal var mSelectedType = 0
    /**
     * Currently checked tab; the tab click handler clears its flag before switching to the new
     * one.
     */
    internal var mSelectedTab : MallTabVo? = null

    private val mHeaderVo = MallNoDataVo(MallNoRecordHolder.PAGENAME_MALL_RECORD)

    lateinit var mBindView: ActivityMallOrderBinding
    /**
     * Looks up the order by pos in mMallOrderList and opens MallOrderDetailActivity with its
     * orderId under "iData".
     */
    private fun click2OrderDetail(pos:Int){
        val vo = mMallOrderList[pos]
        Intent(mContext, MallOrderDetailActivity::class.java).apply {
            putExtra("iData",vo.orderId)
        }.also { startActivity(it) }
    }

    /**
     * The payment channel is fixed to "ALIPAYAPP"; a successful buy comes back through
     * mallProductBuySucc.
     */
    private fun click2Pay(pos: Int){
        val orderId = mMallOrderList[pos].orderId.toString()
        loadProductBuy(orderId, "ALIPAYAPP")
    }

    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallOrderBinding.inflate(layoutInflater)
        return mBindView
    }

    /**
     * initTab fills the tab list here, before the tab adapter is first built. Registering here is
     * paired with the guarded unregister in onDestroy.
     */
    override fun pageStart() {
        mPageName = "mall_order_list"
        initTab()
        EventBus.getDefault().register(this)
    }

    override fun initView() {
        mBindView.includeTitleNormal.titleName.text = "我的订单"
    }

    override fun requestData() {
        showTabView(this)
        loadPayOrderList(mLastIndex,mSelectedType)
    }

    /**
     * 获取用户订单 列表
     */
    fun payOrderListSucc(data: PageBean<UserPayOrderItem>) {
        // After the page is merged, the visible range is reset and a timer tick is fired.
        addData(data,mMallOrderList)
        showCountDownView()
    }

    private fun showCountDownView(){
        val total = mMallOrderList.size
        if(total > 0){
            mFirstVisiblePosition = 0
            // The range is a first guess until a scroll-idle event measures it: 8 orders give
            // 0..4, and 3 orders give 0..2. With no orders the previous range stays.
            mLastVisiblePosition = if(total > 5){ 4 } else{ total -1}
        }
        handlerNext()
    }

    /**
     * 发起套餐订单 成功
     */
    fun mallProductBuySucc(data: MallBuyBean) {
        Intent(mContext, PayWebActivity::class.java).apply {
            // The flag is set before serializing, so it is carried in the JSON passed as "iData".
            data.isFromList = true
            putExtra("iData", GsonUtil.toJson(data))
        }.run { startActivity(this) }
    }

    /** -- Tab ---------------------------------------------------------------------------------*/
    // Mall 我的订单 Tab   全部、待付款、待收货、完成
    private val mMallTabList: MutableList<MallTabVo> by lazy {
        mutableListOf()
    }

    private fun initTab(){
        // The insertion order fixes the type index: 0 all, 1 awaiting payment, 2 awaiting receipt,
        // 3 done. "1" marks the first tab as checked.
        var vo = MallTabVo("全部","1")
        mMallTabList.add(vo)
        vo = MallTabVo("待付款","0")
        mMallTabList.add(vo)
        vo = MallTabVo("待收货","0")
        mMallTabList.add(vo)
        vo = MallTabVo("完成","0")
        mMallTabList.add(vo)
        mSelectedTab = mMallTabList[0]
    }

    val mMallOrderTabAdapter: MallOrderTabAdapter by lazy {
        MallOrderTabAdapter(mContext, mMallTabList ,object: RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                // Moves the checked flag to the tapped tab, redraws the tabs, and clears the
                // cursor so the new type loads from its first page.
                mSelectedTab?.isChecked = "0" // 取消选中状态
                mSelectedTab = mMallTabList[pos]
                mSelectedTab?.isChecked = "1" // 选中状态
                showTabView(this@MallOrderListActivity)
                mSelectedType = pos
                mLastIndex = ""
                this@MallOrderListActivity.loadPayOrderList(mLastIndex,mSelectedType)
            }
        })
    }

    // Mall 我的订单列表
    private val mMallOrderList: MutableList<UserPayOrderItem> by lazy {
        mutableListOf()
    }
    // Mall 我的订单列表适配器
    private val mMallOrderAdapter: MallOrderAdapter by lazy {
        // "openDetail" opens the order, and any other event name is treated as a pay tap.
        MallOrderAdapter(mContext, mMallOrderList,mHeaderVo,object: RvEventCallback {
            override fun onClick(pos: Int, eventName: String) {
                if(eventName == "openDetail"){
                    YTLogger.d("EVENT_OPEN_DETAIL")
                    click2OrderDetail(pos)
                }else{
                    YTLogger.d("EVENT_TO_PAY")
                    click2Pay(pos)
                }
            }
        })
    }

    /** 显示Tab数据 ---------------------------------------------------------------------------*/
    override fun showRecyclerView(rv: RecyclerView) {
        // The first call attaches a vertical layout manager and the adapter, and later calls only
        // refresh the data.
        if(rv.adapter == null){
            setBackgroundColor(android.R.color.transparent)
            val layoutManager = LinearLayoutManager(mContext)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            rv.layoutManager = layoutManager
            rv.adapter = mMallOrderAdapter
        }else{
            mMallOrderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Both paging and refresh reuse the current cursor; callers that need a fresh list clear
     * mLastIndex first, as onMessageEvent and the tab click do.
     */
    override fun loadMore(position: Int) {
        loadPayOrderList(mLastIndex,mSelectedType)
    }

    override fun onRefresh() {
        loadPayOrderList(mLastIndex,mSelectedType)
    }

    /** 计时器-------------------------------------------------------------------------*/
    private val HANDLER_NEXT = 10001
    private var mHandler:Handler? = null

    private var mFirstVisiblePosition:Int? = null
    private var mLastVisiblePosition:Int? = null

    /**
     * Builds the main-looper handler once and reuses it. Only HANDLER_NEXT messages trigger work.
     */
    private fun obtainHandler():Handler{
        if(mHandler == null){
            val mainLooper = Looper.getMainLooper()
            mHandler = object : Handler(mainLooper){
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    if(msg.what == HANDLER_NEXT){
                        handlerNext()
                    }
                }
            }
        }
        return mHandler!!
    }

    private fun handlerNext(){
        // The next tick is queued before rows are refreshed, so the 1000 ms chain keeps running
        // until pending messages are removed.
        obtainHandler().sendEmptyMessageDelayed(HANDLER_NEXT,1000)
        if(mFirstVisiblePosition != null && mLastVisiblePosition != null){
            // A single visible row is notified directly; otherwise each position is notified, so
            // first 2 and last 6 notify 2 through 6. The payload lets the adapter do a partial
            // rebind.
            if(mFirstVisiblePosition == mLastVisiblePosition){
                mMallOrderAdapter.notifyItemChanged(mFirstVisiblePosition!!,"modifyPayStatus")
            }else{
                for(i in mFirstVisiblePosition!!..mLastVisiblePosition!!){
                    mMallOrderAdapter.notifyItemChanged(i,"modifyPayStatus")
                }
            }
        }
    }

    override fun onRvScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onRvScrollStateChanged(recyclerView, newState)

        // When scrolling settles, stores the visible range and ticks at once so the newly shown
        // rows update.
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
            val layoutManager = recyclerView.layoutManager
            if(layoutManager is LinearLayoutManager){
                mFirstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                mLastVisiblePosition = layoutManager.findLastVisibleItemPosition()

                obtainHandler().sendEmptyMessage(HANDLER_NEXT)
            }
        }
    }

    /** 订阅事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.id == MessageEvent.EVENT_REFRESH_ORDER_LIST) {
            mLastIndex = ""
            onRefresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null removes every pending tick, which stops the chain while the page is paused.
        obtainHandler().removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Restarts the chain; the tick also queues the next one.
        obtainHandler().sendEmptyMessage(HANDLER_NEXT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids unregistering when registration did not happen.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

}

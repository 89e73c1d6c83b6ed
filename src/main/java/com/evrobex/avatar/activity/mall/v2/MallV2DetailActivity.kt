/*
 * Shows one mall product and drives its purchase. requestData and pull-to-refresh call
 * loadProductDetaill; productDetaillSucc stores the detail in mParamMap and MallBuyManager, then
 * requests the sku data and, for group products, the group list. The adapter gets the same
 * mParamMap and lists, and its header row 0 is refreshed through notifyItemChanged payloads. A buy
 * goes clickBuy, then verifyBuy, then loadProductBuy, then mallProductBuySucc, which launches the
 * pay channel and sets mIsPaying. On the next onResume, checkOrderStatus asks for the order
 * result, which lands in checkOrderSucc or checkOrderFail.
 */
package com.evrobex.avatar.activity.mall.v2

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.activity.main.DataShopListActivity
import com.evrobex.avatar.activity.mall.MallPaySuccActivity
import com.evrobex.avatar.activity.mall.PayWebActivity
import com.evrobex.avatar.app.AppManager
import com.evrobex.avatar.databinding.ActivityMallV2DetailBinding
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.v2.MallV2DetailIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.vo.mall.JumpPayVo
import com.evrobex.avatar.presenter.mall.v2.MallV2DetailPresenter
import com.evrobex.avatar.recyclerview.adapter.mall.MallDetailAdpter
import com.evrobex.avatar.recyclerview.adapter.mall.v2.MallV2DetailAdpter
import com.evrobex.avatar.recyclerview.helper.RvEventCallback
import com.evrobex.avatar.recyclerview.holder.mall.MallDetailHeaderHolder
import com.evrobex.avatar.recyclerview.holder.mall.v2.MallV2DetailHeaderHolder
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.sdk.achen.logger.YTLogger
import com.evrobex.avatar.sdk.alipay.AlipayManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.GlideNetUtil
import com.evrobex.avatar.util.NumberUtil
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.QrcodeUtil
import com.evrobex.avatar.util.StrUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener
import com.evrobex.avatar.util.manager.AddressManager
import com.evrobex.avatar.util.manager.UserManager
import com.evrobex.avatar.util.manager.mall.MallBuyManager

/**
 * Is both the view and the presenter, so presenter calls receive this activity as their context
 * and callback target.
 */
class MallV2DetailActivity : BaseActivity(), MallV2DetailIView, MallV2DetailPresenter, MallPage {
    lateinit var mBindView: ActivityMallV2DetailBinding
    /**
     * Becomes true in onDestroy; nothing in this class sets it back.
     */
    var mIsContextDestroyed = false
    /**
     * Set only by mallProductBuySucc; checkOrderStatus polls the order only while it is true.
     */
    var mIsPaying = false
    /**
     * Scroll distance in pixels over which the fake status bar fades from clear to opaque;
     * updateFakeBar splits it in half to cross-fade the grey and white icons.
     */
    private val mAlphaSize by lazy {
        mContext.resources.getDimension(com.ralrenex.size.R.dimen.yssize_size_80)
    }
    /**
     * Message code for the group ticker; each tick posts the next one, so exactly one chain should
     * be pending at a time.
     */
    internal val HANDLER_GROUP_TICK: Int = 10001
    /**
     * Shared with the adapter, so the header holders read the entries stored under KEY_DETAIL and
     * KEY_SKU directly from this map.
     */
    internal val mParamMap by lazy {
        //传参
        HashMap<String, Any>()
    }
    /**
     * Delay in milliseconds between group ticks once the ticker is running.
     */
    private val SLIDE_INTERVAL: Long = 500
    private var mPid: String = ""
    /**
     * Created lazily by obtaineHandler; clearHandler keeps it, while removeHandler drops it.
     */
    private var mGroupHandler: Handler? = null
    /**
     * Tick counter for the group ticker; it picks slide versus time-refresh ticks and triggers a
     * reload at 3600.
     */
    private var mCount: Int = 0

    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * the result API requires.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Handle the Intent
            if (result.resultCode == Activity.RESULT_OK) {
                // A canceled result, or one with no data, leaves the shown address unchanged.
                if (result.data != null) {
                    checkSelectedAddress()
                }
            }
        }
    /**
     * Stays empty until an order is created; checkOrderStatus skips polling while it is empty.
     */
    var mOrderId: String = ""
    val mDetailPhotoList: MutableList<String> by lazy {
        ArrayList<String>()
    }
    val mGroupList: MutableList<MallGroupItem> by lazy {
        ArrayList<MallGroupItem>()
    }
    /**
     * Built on first use; row 0 is the header, and every event raised there comes back through
     * this callback by event name.
     */
    val mDetailPhotoAdapter: MallV2DetailAdpter by lazy {
        MallV2DetailAdpter(
            mContext, mParamMap, mDetailPhotoList, mGroupList, object : RvEventCallback {
                override fun onClick(pos: Int, eventName: String) {
                    //页面点击事件接收此处
                    if (eventName == MallV2DetailHeaderHolder.EVENT_BUY) {
                        clickBuy()
                    } else if (eventName == MallV2DetailHeaderHolder.EVENT_SHARE) {
                        YtDataSender.getInstance().shareGoods(
                            "1",
                            (mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) as? MallProductDetail?)?.pid
                                .toString() + "",
                            (mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) as? MallProductDetail?)?.title
                                .toString() + ""
                        )
                        clickShare()
                    } else if (eventName == MallV2DetailHeaderHolder.EVENT_SHARE_GROUP) {
                        // Drops any pending tick before starting a new one, so repeated taps do
                        // not run two tick chains at double speed.
                        clearHandler()
                        clickShareGroup()
                        val handler = obtaineHandler()
                        // The first tick comes after one second; later ticks follow every
                        // SLIDE_INTERVAL.
                        handler?.sendEmptyMessageDelayed(HANDLER_GROUP_TICK, 1000)
                    }
                }
            })
    }
    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallV2DetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "mall_goods_detail"
        // Read here so requestData and the refresh listener both have the product id when they
        // run.
        mPid = "" + PageUtil.getStringExtra("pid", intent)
    }

    override fun initView() {
        //下拉刷新
        mBindView.srlRoot.setColorSchemeColors(
            ContextCompat.getColor(mContext, R.color.c_black_666666),
            ContextCompat.getColor(mContext, android.R.color.holo_green_dark),
            ContextCompat.getColor(mContext, android.R.color.holo_blue_bright)
        )
        mBindView.srlRoot.setOnRefreshListener {
            Handler(mainLooper).postDelayed({
                mBindView.srlRoot.isRefreshing = false
            }, 1000)
        }
        mBindView.ivStatusbar.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                R.color.c_white_ffffff
            )
        )
        // Uses the accumulated vertical offset, not the per-event dy, so the bar state depends
        // only on the current scroll position.
        mBindView.rvProductDetail.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val alpha = recyclerView.computeVerticalScrollOffset()
                updateFakeBar(alpha)
            }
        })
        showFakeStatus()

        mBindView.let {
            // Tapping share while logged out opens login and shows no dialog.
            it.zztvShare.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    if (UserManager.getInstance().isLogin()) {
                        click2ShareAtOnce()
                    } else {
                        UserManager.getInstance().toLogin(mContext)
                    }
                }
            })
            it.llCustomer.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {

                    clickCustomer()

                }
            })
            it.zztvShareDefault.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {

                    click2ShareAtOnce()

                }
            })
            it.zztvBuy.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    clickBuyAtOnce()

                }
            })
            // This listener replaces the one set earlier in this method. It reloads the detail and
            // hides the spinner after one second, whether or not loading has finished.
            it.srlRoot.setOnRefreshListener {
                loadProductDetaill(this, mPid)
                Handler(mainLooper).postDelayed({
                    mBindView.srlRoot.isRefreshing = false
                }, 1000)

            }
            it.llHome.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {

                    finish()

                }
            })

        }
    }

    /**
     * 更新假的状态栏
     */
    private fun updateFakeBar(scrollDy: Int) {
        // Worked example with mAlphaSize 200: an offset of 250 lands here with an opaque bar; 150
        // takes the middle branch, and 40 takes the grey branch.
        if (scrollDy >= mAlphaSize) {
            mBindView.ivFakeBg.alpha = 1f
            mBindView.ivBackWhite.visibility = View.VISIBLE
            mBindView.ivBackWhite.alpha = 1f
            mBindView.ivBackGrey.visibility = View.GONE
        } else {
            if (scrollDy >= mAlphaSize / 2) {
                mBindView.ivBackWhite.visibility = View.VISIBLE
                // With mAlphaSize 200 and an offset of 150: (150 - 100) / 100 gives a white back
                // icon at alpha 0.5.
                mBindView.ivBackWhite.alpha = (scrollDy - mAlphaSize / 2) / (mAlphaSize / 2)

                mBindView.ivBackGrey.visibility = View.GONE

                mBindView.ivCollectWhite.visibility = View.GONE
                mBindView.ivCollectWhite.alpha = (scrollDy - mAlphaSize / 2) / (mAlphaSize / 2)
                mBindView.ivCollectGrey.visibility = View.GONE
            } else {
                //灰色状态栏

                mBindView.ivBackGrey.visibility = View.VISIBLE
                // With mAlphaSize 200 and an offset of 40: (100 - 40) / 100 gives a grey back icon
                // at alpha 0.6, fading to 0 at offset 100.
                mBindView.ivBackGrey.alpha = (mAlphaSize / 2 - scrollDy) / (mAlphaSize / 2)

                mBindView.ivBackWhite.visibility = View.GONE

                mBindView.ivCollectGrey.visibility = View.GONE
                mBindView.ivCollectGrey.alpha = (mAlphaSize / 2 - scrollDy) / (mAlphaSize / 2)

                mBindView.ivCollectWhite.visibility = View.GONE

            }

            // The background fades linearly below the threshold; an offset of 150 with mAlphaSize
            // 200 gives alpha 0.75.
            mBindView.ivFakeBg.alpha = scrollDy / mAlphaSize
        }


    }

    override fun requestData() {

        loadProductDetaill(this, mPid)
    }


    /**
     * Receives the loaded detail and fans it out: it goes into the map read by the header, into
     * MallBuyManager for buy checks, and into the share poster.
     */
    fun productDetaillSucc(data: MallProductDetail) {
        // Stored before showHideView runs, because that method and the share paths read the detail
        // back from this map.
        mParamMap.put(MallDetailHeaderHolder.KEY_DETAIL, data)
        MallBuyManager.getInstance().updateMallProductDetail(data)
        // Cleared and refilled so a pull-to-refresh replaces the old images instead of appending
        // to them.
        mDetailPhotoList.clear()
        if (data.detailPicList != null) {
            mDetailPhotoList.addAll(data.detailPicList!!)
        }
        showHideView()
        showBuyBtn(data)
        showShareView(data)
        //下一步获取规格
        loadMallProductSku(this, mPid)
        // The group list is only requested when isGroup is exactly "1"; otherwise mGroupList keeps
        // whatever it held.
        if (data.isGroup == "1") {
            loadMallProductGroup(this, mPid)
        }
    }

    /**
     * Stores the sku data for the header and for the sku check in verifyBuy; showDetailImg runs
     * only after this arrives.
     */
    fun mallProductSkuSucc(data: MallProductSkuBean) {
        mParamMap.put(MallDetailHeaderHolder.KEY_SKU, data)
        MallBuyManager.getInstance().updateMallProductSkuBean(data)
        showDetailImg()
    }


    /**
     * Records the order and marks payment as started before leaving the page, so the onResume that
     * follows the pay app or web page triggers checkOrderStatus.
     */
    fun mallProductBuySucc(payChannel: String, data: MallBuyBean) {
        mOrderId = "" + data.orderId
        mIsPaying = true
        // Unknown channels launch nothing, but mIsPaying and mOrderId are still set.
        when (payChannel) {
            "ALIPAYAPP" -> {
                AlipayManager.getInstance()
                    .toPay(mContext, "" + data.prepay_id)
            }
            "ALIPAYH5" -> {
                // The H5 channel passes the whole buy result to PayWebActivity as JSON under
                // iData.
                val intent = Intent(mContext, PayWebActivity::class.java)
                intent.putExtra("iData", GsonUtil.toJson(data))
                startActivity(intent)
            }
            "WXPAYAPP" -> {
                val vo = JumpPayVo(
                    "${data.mchId}", "${data.prepay_id}",
                    "${data.nonceStr}", "${data.timeStamp}", "${data.paySign}"
                )
                WxManager.getInstance()
                    .jumpToSdkPay(mContext, vo)
            }
        }
    }

    fun checkOrderSucc() {
        val intent = Intent(mContext, MallPaySuccActivity::class.java)
        intent.putExtra("iOrderId", mOrderId)
        // Closes the other mall pages before opening the success page, then finishes this one too.
        AppManager.getInstance().finishMallActivity()
        startActivity(intent)
        finish()

    }

    fun checkOrderFail() {
        YTLogger.d("checkOrderFail---")
        T.showMessage("支付失败，请稍后再试")
    }

    /**
     * Replaces the group list and restarts the ticker, so a reload does not leave an old tick
     * chain running.
     */
    fun mallProductGroup(data: PageBean<MallGroupItem>) {
        mGroupList.clear()
        if (data.list != null) {
            mGroupList.addAll(data.list)
        }
        clearHandler()
        // Redraws the whole header row without a payload, so the new group list gets bound.
        mDetailPhotoAdapter.notifyItemChanged(0)
        val handler = obtaineHandler()
        // The first tick after a load waits two seconds, and later ticks use SLIDE_INTERVAL.
        handler?.sendEmptyMessageDelayed(HANDLER_GROUP_TICK, 2000)

    }

    /**
     * Role decides the action: "" or "0" opens the data shop, while "1", "2" and "99" build the
     * share poster. A null user info or any other role does nothing.
     */
    fun clickShare() {
        YTLogger.d("clickShare---" + UserManager.getInstance().getUserInfo()?.role)
        when (UserManager.getInstance().userInfo?.role) {
            "", "0" -> {
                clickDiscount()

            }
            "1", "2", "99" -> {
                click2ShareProduct()
            }
            else -> {

            }

        }

    }

    /**
     * Group sharing for a logged-in user opens the same header buy flow as the bottom buy button.
     */
    fun clickShareGroup() {
        if (UserManager.getInstance().isLogin()) {
            clickBuyAtOnce()
        } else {
            //去登录
            UserManager.getInstance().toLogin(mContext)
        }
    }

    //点击立即优惠 跳转数据商店  source ,sourceMall
    private fun clickDiscount() {
        // Opens the data shop with source set to sourceMall, so that page can tell it was opened
        // from here.
        YTLogger.d("clickDiscount---")
        YtDataSender.getInstance().sendEvent("open_privilege_buy")
        val intent = Intent(mContext, DataShopListActivity::class.java)
        intent.putExtra("source", "sourceMall")
        startActivity(intent)

    }


    /**
     * Fills the hidden share poster layout that click2ShareProduct later captures as a bitmap; it
     * runs on every detail load.
     */
    private fun showHideView() {
        val model = mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) as? MallProductDetail?
        mBindView.includeShareProduct.root.visibility = View.VISIBLE
        GlideNetUtil.loadUrl(
            mContext,
            model?.pic,
            mBindView.includeShareProduct.ivCoverShare
        )
        // Equal min and max prices show a plain price; otherwise the price gets the 起 suffix to
        // mark it as a starting price.
        if (NumberUtil.toIntSafeDefalutZero(model?.priceMin) == NumberUtil.toIntSafeDefalutZero(
                model?.priceMax
            )
        ) {
            StrUtil.formatMallV2Price(
                mContext,
                "${model?.priceReTail}",
                "${model?.priceMarket}",
                mBindView.includeShareProduct.tvPriceShare
            )
        } else {
            StrUtil.formatMallV2Price(
                mContext,
                "${model?.priceReTail}",
                "${model?.priceMarket}",
                mBindView.includeShareProduct.tvPriceShare, "起"
            )
        }
        mBindView.includeShareProduct.tvNameShare.text = model?.title
        // The QR code encodes the current user's uid as the inviter and the product id, and is
        // drawn at 300 by 300.
        val shareUrl = "https://static.shop.example/weChart/miniProgram/goods?inviteUid=${
            UserManager.getInstance().uid}&pid=${model?.pid}"
        // 分享二维码
        val bitmap = QrcodeUtil.createQRCodeBitmap(shareUrl, 300, 300)
        mBindView.includeShareProduct.ivQrCode.setImageDrawable(BitmapDrawable(bitmap))
    }

    /**
     * Captures the poster layout through its drawing cache. If the cache is missing or recycled,
     * it rebuilds it once; if that still fails, no dialog is shown.
     */
    private fun click2ShareProduct() {
        YTLogger.d("clickShare---")
        mBindView.includeShareProduct.zzflShare.buildDrawingCache(true)
        var bitmap = mBindView.includeShareProduct.zzflShare.getDrawingCache(true)
        YTLogger.d("bitmap---$bitmap")
        if (bitmap == null || bitmap.isRecycled) {
            YTLogger.d("bitmap---被回收")
            mBindView.includeShareProduct.zzflShare.destroyDrawingCache()
            bitmap = mBindView.includeShareProduct.zzflShare.getDrawingCache(true)
        }
        if (bitmap != null && !bitmap.isRecycled) {
            MallDialogUtil.showShareProduct(
                mContext,
                bitmap, object : OnDialogClickListener {
                    override fun onLeft() {
                    }

                    // The cache is kept for two seconds after the right button, then released, so
                    // the next share builds a fresh bitmap.
                    override fun onRight() {
                        obtainDefHandler().postDelayed(
                            {
                                mBindView.includeShareProduct.zzflShare.destroyDrawingCache()
                            }, 2000
                        )
                    }

                })
        }

    }

    /**
     * Asks the header to re-read the chosen address; this runs on every resume and after an
     * address pick returns RESULT_OK.
     */
    private fun checkSelectedAddress() {
        mDetailPhotoAdapter.notifyItemChanged(0, MallDetailAdpter.EVENT_CHECK_ADDRESS_CHANGE)
    }

    /**
     * Does not buy directly; it sends the header a payload, and the header's handling ends in
     * EVENT_BUY and so in clickBuy.
     */
    private fun clickBuyAtOnce() {
        YtDataSender.getInstance().sendEvent("sku_page_buy")
        mDetailPhotoAdapter.notifyItemChanged(0, MallDetailAdpter.EVENT_BUY_AT_ONCE)
    }

    private fun click2ShareAtOnce() {
        val product = mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) as? MallProductDetail?
        if (UserManager.getInstance().isLogin()) {
            MallDialogUtil.showShareTypeDialog(mContext, product, null)
        } else {
            //去登录
            UserManager.getInstance().toLogin(mContext)
        }

    }

    fun clickCollectProduct() {
    }

    /**
     * Clears paramMap and then refills it step by step, returning false at the first failed check.
     * Checks go in order: the detail exists, an address passes, a sku is chosen when skus exist,
     * and the count is above zero.
     */
    private fun verifyBuy(): Boolean {
        paramMap.clear()
        val detail = mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL)
        if (detail !is MallProductDetail) {
            T.showMessage("页面数据异常，请刷新后再试")
            return false
        }
        // The address comes from AddressManager, which onDestroy clears, so each page visit starts
        // with no checked address.
        val addressVo = AddressManager.getInstance().obtainCheckAndDefaultItem()
        if (addressVo == null || !AddressManager.getInstance().checkIsPass(addressVo)) {
            //没有地址，或者地址选择不能通过

            T.showMessage("请先选填写地址")
            return false
        }
        paramMap.put(
            "addressId",
            NumberUtil.toLongSafeDefalutZero("" + addressVo.addressId)
        )
        paramMap.put("pid", NumberUtil.toLongSafeDefalutZero("" + detail.pid))
        //有sku 要看选中的是不是sku
        if (MallBuyManager.getInstance().hasSku()) {
            //有sku 判断是否选中sku
            val selectedSkuItem = MallBuyManager.getInstance().obtainSelectedSkuItem()
            YTLogger.d("verify---selectedSkuItem---${(selectedSkuItem == null)}")
            if (selectedSkuItem == null) {
                T.showMessage("请先选择一个sku")
                return false
            }
            // skuId is sent as an Int, while addressId and pid are sent as Longs.
            paramMap.put("skuId", NumberUtil.toIntSafeDefalutZero("" + selectedSkuItem.skuId))
        }
        //数量
        if (MallBuyManager.getInstance().mNum <= 0) {
            T.showMessage("请输入购买数量")
            return false
        }
        paramMap.put("num", MallBuyManager.getInstance().mNum)
        paramMap.put("payChannel", "${detail.iPayChannel}")
        // Only the WeChat app channel gets a payAppId; the Alipay channels send the pay channel
        // alone.
        if (detail.iPayChannel == "WXPAYAPP") {
            paramMap.put("payAppId", "WECHAT_APP_ID_PLACEHOLDER")
        }
        return true

    }

    /**
     * loadProductBuy runs only after verifyBuy has filled paramMap, so those values must be in
     * place before the request is built.
     */
    fun clickBuy() {
        if (verifyBuy()) {
            loadProductBuy(this)
        }
    }

    /**
     * Called from onResume; all three conditions together mean an order was placed on this page
     * and payment was started.
     */
    fun checkOrderStatus() {
        if (mParamMap.get(MallDetailHeaderHolder.KEY_DETAIL) is MallProductDetail && mOrderId != "" && mIsPaying) {
            checkOrder(this, mOrderId, 0)
        }
    }

    private fun clickCustomer() {
        WxManager.getInstance()
            .launchKfc(mContext,"https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER")
    }

    private fun showSkuView() {
        mDetailPhotoAdapter.notifyItemChanged(0, MallDetailAdpter.EVENT_SHOW_SKU)
    }
    //handler 的obtain方式
    internal fun obtaineHandler(): Handler? {
        // Created once on the main looper; after removeHandler sets it to null, the next call
        // makes a new one.
        if (mGroupHandler == null) {
            mGroupHandler = object : Handler(mainLooper) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    when (msg.what) {
                        // Tick pattern with mCount % 6: values 2, 8, 14 and so on slide the group
                        // list, once every six ticks. Every other tick refreshes the countdown
                        // time.
                        HANDLER_GROUP_TICK -> {
                            //轮询
                            mCount++
                            if (mCount % 6 != 2) {
                                mDetailPhotoAdapter.notifyItemChanged(0, MallV2DetailAdpter.EVENT_GROUP_REFRESH_TIME)
                            }
                            if (mCount % 6 == 2) {
                                //轮播
                                mDetailPhotoAdapter.notifyItemChanged(0, MallV2DetailAdpter.EVENT_GROUP_SLIDE)
                            }
                            // At 3600 ticks the counter resets and the group list is reloaded.
                            // That is about thirty minutes at 500 ms per tick.
                            if (mCount >= 60 * 60) {
                                //刷新
                                mCount = 0
                                loadMallProductGroup(this@MallV2DetailActivity, mPid)
                            }
                            // Schedules the next tick itself, so the chain keeps running until
                            // clearHandler or removeHandler removes the pending message.
                            val handler = obtaineHandler()
                            handler?.sendEmptyMessageDelayed(HANDLER_GROUP_TICK, SLIDE_INTERVAL)
                        }
                    }
                }
            }
        }
        return mGroupHandler
    }

    /**
     * Removes pending ticks but keeps the handler, so obtaineHandler can restart the chain at
     * once.
     */
    internal fun clearHandler() {
        mGroupHandler?.removeCallbacksAndMessages(null)
    }

    private fun removeHandler() {
        if (mGroupHandler != null) {
            mGroupHandler?.removeCallbacksAndMessages(null)
            mGroupHandler = null
        }

    }


    /**
     * Releases the shared singletons' buy and address state for this page and stops the ticker, so
     * no tick touches the adapter after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        mIsContextDestroyed = true
        MallBuyManager.getInstance().destroy()
        AddressManager.getInstance().clearCheckItem()
        removeHandler()
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume as well as on returns from the address, payment and login
        // pages.
        checkSelectedAddress()
        checkOrderStatus()
    }


}

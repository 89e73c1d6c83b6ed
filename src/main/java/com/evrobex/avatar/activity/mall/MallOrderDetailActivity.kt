/*
 * Shows one mall order, whose id comes from the intent extra iData in pageStart, and chooses the
 * actions of its three buttons from the order's status string. Each resume calls refreshPage,
 * which loads the order detail and its express log. The success callbacks store the results in
 * mUserPayOrderDetail and mRecentlyExpressItem and then redraw the page. Detail, cancel and
 * confirm successes restart a one-second main-looper tick that calls showCountDownView until
 * onPause clears the queue. A repeat purchase can replace the order id, and the pay channel
 * decides which payment path runs.
 */
package com.evrobex.avatar.activity.mall

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.ralrenex.common.util.T
import com.evrobex.avatar.R
import com.evrobex.avatar.activity.base.BaseActivity
import com.evrobex.avatar.activity.base.type.MallPage
import com.evrobex.avatar.constants.MessageEvent
import com.evrobex.avatar.databinding.ActivityMallOrderDetailBinding
import com.evrobex.avatar.dialog.helper.OnDataChangeListener
import com.evrobex.avatar.dialog.helper.OnDialogClickListener
import com.evrobex.avatar.dialog.util.MallDialogUtil
import com.evrobex.avatar.dialog.util.NormalDialogUtil
import com.evrobex.avatar.http.util.GsonUtil
import com.evrobex.avatar.iview.mall.MallOrderDetailIView
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserPayOrderDetail
import com.evrobex.avatar.model.vo.mall.JumpPayVo
import com.evrobex.avatar.presenter.mall.MallOrderDetailPresenter
import com.evrobex.avatar.sdk.alipay.AlipayManager
import com.evrobex.avatar.sdk.tencent.weixin.WxManager
import com.evrobex.avatar.util.PageUtil
import com.evrobex.avatar.util.SystemUtil
import com.evrobex.avatar.util.helper.IntervalOnClickListener

import org.greenrobot.eventbus.EventBus

/**
 * The activity implements the presenter interface itself, so the load calls made through
 * this@MallOrderDetailActivity resolve on this same instance.
 */
class MallOrderDetailActivity : BaseActivity(), MallOrderDetailIView, MallOrderDetailPresenter,
    MallPage {
    lateinit var mBindView: ActivityMallOrderDetailBinding
    /**
     * Created lazily by obtainHandler. Every tick and every clear goes through that method, so
     * they all target this one Handler.
     */
    private var mHandler: Handler? = null
    /**
     * It holds only the first entry of the most recent non-empty express page. An empty page
     * leaves the previous value in place.
     */
    var mRecentlyExpressItem: MallOrderExpressItem? = null//最新一条物流信息
    var mUserPayOrderDetail: UserPayOrderDetail? = null
    /**
     * It starts as empty text but takes whatever the iData extra returns. mallProductBuySucc
     * overwrites it with the new order id.
     */
    var mOrderId: String? = ""
    /**
     * Message codes handled in obtainHandler: NEXT is one countdown tick, and START begins ticking
     * only when the order is PAYING.
     */
    private val HANDLER_NEXT = 10001
    private val HANDLER_START = 10002


    override fun loadContentView(): ViewBinding {
        mBindView = ActivityMallOrderDetailBinding.inflate(layoutInflater)
        return mBindView
    }

    override fun pageStart() {
        mPageName = "mall_order_detail"
        // Every later load call and the express page use this id.
        mOrderId = PageUtil.getStringExtra("iData", intent)
    }

    override fun initView() {
        mBindView.let {
            it.includeTitleNormal.titleName.text = "订单详情页"
            it.includeTitleNormal.root.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.c_white_ffffff
                )
            )

            //处理复制订单
            it.tvCopyOrder.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    SystemUtil.copyText(mContext, "${mUserPayOrderDetail?.orderId}" + "")
                    T.showMessage("复制成功")
                }
            })

            //处理点击客服
            it.llAssitQrcode.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    clickAssitQrcode()
                }

            })

            //处理左边按钮
            it.zztvLeft.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // PAYING and PAYED orders get cancel. SENDED, RECEIVED, COMPLETE and SEND_FAIL
                    // open customer service. Any other status, or a detail that has not loaded
                    // yet, does nothing.
                    when (mUserPayOrderDetail?.status) {
                        "PAYING" -> {
                            clickCancel()
                        }

                        "PAYED" -> {
                            clickCancel()
                        }

                        "SENDED" -> {
                            clickAssitQrcode()
                        }
                        "RECEIVED" -> {
                            clickAssitQrcode()
                        }
                        "COMPLETE" -> {
                            clickAssitQrcode()
                        }

                        "SEND_FAIL" -> {
                            clickAssitQrcode()
                        }

                    }
                }
            })

            //处理右边按钮
            it.zztvRight.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // PAYING starts payment again. Every other status goes to receipt
                    // confirmation, and so does a null detail, because a null status falls through
                    // to else.
                    when (mUserPayOrderDetail?.status) {
                        "PAYING" -> {
                            // Pay item type 3 reuses the order's stored channel without asking.
                            // Other types show a channel dialog, and only its onLeft passes the
                            // chosen channel on to loadProductBuy.
                            if (mUserPayOrderDetail?.payItemType == "3") {
                                //直接使用订单原有的支付渠道
                                this@MallOrderDetailActivity.loadProductBuy("" + mOrderId,
                                    "" + mUserPayOrderDetail?.channel
                                )
                            } else {
                                MallDialogUtil.showPayChannelOpDialog(
                                    mContext,
                                    object : OnDataChangeListener {
                                        override fun onLeft(data: Any) {
                                            this@MallOrderDetailActivity.loadProductBuy("" + mOrderId,
                                                data.toString()
                                            )

                                        }

                                        override fun onRight(data: Any) {
                                        }
                                    })
                            }
                        }

                        else -> {
                            click2Confirm()
                        }
                    }
                }

            })

            //处理中间按钮,进入物流页面
            it.zztvMiddle.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    // This button opens the express log only for COMPLETE and SEND_FAIL. The
                    // express row below opens it for any status.
                    when (mUserPayOrderDetail?.status) {
                        "COMPLETE" -> {
                            click2Express()
                        }

                        "SEND_FAIL" -> {
                            click2Express()
                        }
                    }
                }

            })

            it.zzllExpress.setOnClickListener(object : IntervalOnClickListener() {
                override fun intervalOnClick(v: View?) {
                    click2Express()
                }

            })

        }
    }

    private fun clickAssitQrcode() {
        WxManager.getInstance().launchKfc(
            mContext, "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER"
        )
    }

    /**
     * 进入物流页面.
     */
    private fun click2Express() {
        val intent = Intent(mContext, ExpressLogActivity::class.java)
        // ExpressLogActivity receives the id under iOrderId, not under the iData key used by this
        // page.
        intent.putExtra("iOrderId", "" + mOrderId)
        startActivity(intent)
    }

    private fun click2Confirm() {
        this@MallOrderDetailActivity.loadPayOrderConfirm(mOrderId)
    }


    override fun requestData() {
        refreshPage()
    }

    fun payOrderDetailSucc(data: UserPayOrderDetail) {
        mUserPayOrderDetail = data
        showPage()
        // Clearing first keeps a single tick chain alive. Without it, each success would add
        // another self-rescheduling HANDLER_NEXT. For example, two chains would call
        // showCountDownView twice per second.
        obtainHandler().removeCallbacksAndMessages(null)
        obtainHandler().sendEmptyMessage(HANDLER_NEXT)
    }

    fun payOrderCancelSucc(data: UserPayOrderDetail) {
        //通知刷新列表
        EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_REFRESH_ORDER_LIST, ""))
        //订单取消
        mUserPayOrderDetail = data
        showPage()
        obtainHandler().removeCallbacksAndMessages(null)
        obtainHandler().sendEmptyMessage(HANDLER_NEXT)
    }

    fun payOrderConfirmSucc(data: UserPayOrderDetail) {
        //通知刷新列表
        EventBus.getDefault().post(MessageEvent(MessageEvent.EVENT_REFRESH_ORDER_LIST, ""))
        //订单确认收货
        mUserPayOrderDetail = data
        showPage()
        obtainHandler().removeCallbacksAndMessages(null)
        obtainHandler().sendEmptyMessage(HANDLER_NEXT)
    }

    fun mallProductBuySucc(data: MallBuyBean, payChannel: String) {
        //订单号已更改
        mUserPayOrderDetail?.orderId = data.orderId
        // Later refresh, cancel, confirm and pay calls use the new id. The stored detail is
        // updated as well, so copying gives the new id before the next refresh.
        mOrderId = data.orderId
        // A channel other than these three leaves only the id update in effect.
        when (payChannel) {
            "WXPAYAPP" -> {
                // Each field is concatenated onto empty text, so a null field in the bean arrives
                // as the text null.
                val payVo = JumpPayVo(
                    "" + data.mchId,
                    "" + data.prepay_id,
                    "" + data.nonceStr,
                    "" + data.timeStamp,
                    "" + data.paySign
                )
                WxManager.getInstance().jumpToSdkPay(mContext, payVo)
            }

            "ALIPAYAPP" -> {
                AlipayManager.getInstance().toPay(mContext, "" + data.prepay_id)
            }

            "ALIPAYH5" -> {
                val intent = Intent(mContext, PayWebActivity::class.java)
                // The whole buy bean goes to PayWebActivity as JSON under iData.
                intent.putExtra("iData", GsonUtil.toJson(data))
                startActivity(intent)
            }
        }
    }

    fun expressListSucc(data: PageBean<MallOrderExpressItem>) {
        // Only a non-empty page replaces the latest item. showExpressView runs in both cases.
        if (data.list != null && data.list.size > 0) {
            mRecentlyExpressItem = data.list.get(0)
        }
        showExpressView()
    }

    private fun refreshPage() {
        this@MallOrderDetailActivity.loadPayOrderDetail(mOrderId)
        // The express load receives the id converted to text, while the detail load receives it as
        // stored, possibly null.
        this@MallOrderDetailActivity.loadOrderExpress("" + mOrderId)
    }

    private fun clickCancel() {
        // Only onLeft sends the cancel request. When it succeeds, payOrderCancelSucc stores the
        // returned detail and restarts the tick.
        NormalDialogUtil.showTwoBtn(mContext, "确定要取消订单吗？", "",
            object : OnDialogClickListener {
                override fun onLeft() {
                    this@MallOrderDetailActivity.loadPayOrderCancel(mOrderId)
                }

                override fun onRight() {
                }

            }, "确认取消", "我再想想", R.color.c_black_333333, R.color.c_red_eb2d2d)
    }

    /**
     * The handler is built on first use and bound to the main looper, so ticks and the view
     * updates they trigger run on the UI thread.
     */
    private fun obtainHandler(): Handler {
        if (mHandler == null) {
            mHandler = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // Codes other than NEXT and START are ignored after the superclass call.
                    if (msg.what == HANDLER_NEXT) {
                        handlerNext()
                    } else if (msg.what == HANDLER_START) {
                        handlerStart()
                    }
                }
            }
        }
        return mHandler!!
    }

    private fun handlerNext() {
        // Reschedules itself every 1000 ms, so the countdown keeps ticking until something calls
        // removeCallbacksAndMessages; onPause and each detail, cancel or confirm success do that.
        obtainHandler().sendEmptyMessageDelayed(HANDLER_NEXT, 1000)
        this@MallOrderDetailActivity.showCountDownView()
    }

    private fun handlerStart() {
        // Orders that are not PAYING get no tick from here. For a PAYING order, the countdown
        // draws at once and again at 1 s, 2 s and so on, through handlerNext.
        if (mUserPayOrderDetail?.status == "PAYING") {
            obtainHandler().sendEmptyMessageDelayed(HANDLER_NEXT, 1000)
            this@MallOrderDetailActivity.showCountDownView()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the tick while the page is hidden. onResume reloads the detail, and its success
        // callback starts a fresh tick chain.
        obtainHandler().removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each return to this screen reloads the detail and the express log. This includes
        // returning from the payment activities started above.
        refreshPage()
    }
}

/*
 * Default-method interface that a mall product detail activity uses for its network calls. Each
 * method puts request parameters into the activity's shared paramMap, starts an interactor's conn
 * request, and passes a non-null result to a callback method on the same activity. The load
 * methods clear paramMap first, so each request starts from only its own keys; loadProductBuy
 * sends whatever the activity has already put there. checkOrder polls order status through
 * main-looper delays and clears mIsPaying when it ends in checkOrderSucc or checkOrderFail.
 */
package com.evrobex.avatar.presenter.mall.v2

import android.os.Handler

import com.ralrenex.common.util.T
import com.evrobex.avatar.activity.mall.v2.MallV2DetailActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderStatIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallProductBuyIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallProductDetailIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallProductGroupIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallProductSkuIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallGroupItem
import com.evrobex.avatar.model.bean.MallOrderStatBean
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.NumberUtil

interface MallV2DetailPresenter {


    /**
     * 查看订单买成功状态
     *
     * @param orderId
     * @param count 已查询次数，未成功时每500ms重查，到10次为止；请求失败时1500ms后重查，到5次为止
     */
    fun checkOrder(activity: MallV2DetailActivity, orderId: String, count: Int) {

        // paramMap is rebuilt before the destroyed check, so a poll that stops early still leaves
        // orderId as the map's only key.
        activity.paramMap.clear()
        activity.paramMap["orderId"] = orderId
        // Ends the retry chain once the activity is destroyed, including retries that were already
        // posted with a delay.
        if (activity.mIsContextDestroyed) {
            return
        }

        MallOrderStatIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<MallOrderStatBean>() {
            override fun succ(data: MallOrderStatBean?) {
                // Only status "1" counts as paid; a null body or any other status is treated as
                // still pending.
                if (data != null && "1" == data.status) {
                    activity.mIsPaying = false
                    activity.checkOrderSucc()
                } else {
                    // Starting from count 0, a pending order is queried at counts 0 through 10,
                    // which is 11 requests with ten 500 ms gaps, before checkOrderFail runs.
                    if (count < 10) {
                        // The retry is posted on the activity's main looper, so the next
                        // checkOrder call and its callbacks start on the UI thread.
                        val handler = Handler(activity.mainLooper)
                        handler.postDelayed({ activity.checkOrder(activity, orderId, count + 1) }, 500)
                    } else {
                        activity.mIsPaying = false
                        activity.checkOrderFail()
                    }
                }
            }

            override fun fail(code: Int, message: String) {

                // The limit check runs inside the delayed block, so even the final failure is
                // reported 1500 ms later. The count is shared with the pending path, so a request
                // failure at count 6 ends polling instead of retrying.
                val handler = Handler(activity.mainLooper)
                handler.postDelayed({
                    if (count < 5) {
                        activity.checkOrder(activity, orderId, count + 1)
                    } else {
                        activity.mIsPaying = false
                        activity.checkOrderFail()
                    }
                }, 1500)

            }
        })
    }

    /**
     * 商品组合详情
     *
     * @param pid
     */
    fun loadMallProductGroup(activity: MallV2DetailActivity, pid: String) {
        activity.paramMap.clear()
        // pid arrives as a String and is sent as the Long produced by NumberUtil.
        activity.paramMap["pid"] = NumberUtil.toLongSafeDefalutZero(pid)

        MallProductGroupIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<PageBean<MallGroupItem>>() {
            override fun succ(data: PageBean<MallGroupItem>?) {
                if (data != null) {
                    activity.mallProductGroup(data)
                }

            }

            override fun fail(code: Int, message: String) {

            }
        })
    }

    /**
     * 商品sku
     *
     * @param pid
     */
    fun loadMallProductSku(activity: MallV2DetailActivity, pid: String) {
        activity.paramMap.clear()
        activity.paramMap["pid"] = NumberUtil.toLongSafeDefalutZero(pid)

        MallProductSkuIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<MallProductSkuBean>() {
            override fun succ(data: MallProductSkuBean?) {
                if (data != null) {
                    activity.mallProductSkuSucc(data)
                }
            }

            override fun fail(code: Int, message: String) {

            }
        })
    }

    /**
     * 购买
     */
    fun loadProductBuy(activity: MallV2DetailActivity) {
        // payChannel is read before the request, so the success callback gets the value from call
        // time. A missing key becomes the string "null" through Kotlin's nullable toString.
        val payChannel = activity.paramMap["payChannel"].toString()
        // paramMap is not cleared here, so the caller must already have filled it with the
        // purchase parameters, including payChannel.
        MallProductBuyIteractor().conn(activity.mContext, activity.paramMap,
                object : NetAction<MallBuyBean>() {
                    override fun succ(data: MallBuyBean?) {
                        if (data != null) {
                            // The order id is sent to YtDataSender before the activity is told
                            // about the order.
                            YtDataSender.getInstance().startBuy(data.orderId.toString() + "")
                            activity.mallProductBuySucc(payChannel, data)
                        }
                    }

                    // This is the only load in this interface whose failure passes the server
                    // message to T.showMessage.
                    override fun fail(code: Int, message: String) {
                        T.showMessage(message)
                    }
                })
    }

    /**
     * Fetches product detail by pid, gives a non-null result to productDetaillSucc, and ignores
     * failures.
     */
    fun loadProductDetaill(activity: MallV2DetailActivity, pid: String) {
        activity.paramMap.clear()
        activity.paramMap["pid"] = NumberUtil.toLongSafeDefalutZero(pid)

        MallProductDetailIteractor().conn(activity.mContext, activity.paramMap, object : NetAction<MallProductDetail>() {
            override fun succ(data: MallProductDetail?) {
                if (data != null) {
                    activity.productDetaillSucc(data)
                }

            }

            override fun fail(code: Int, message: String) {

            }
        })
    }
}

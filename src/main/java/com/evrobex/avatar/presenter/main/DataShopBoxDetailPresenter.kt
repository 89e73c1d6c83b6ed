/*
 * Starts a mall purchase and then polls the order's status until it completes or the retries run
 * out. getMallBuy sends paramMap as the activity filled it, while checkOrder resets it to the
 * order id on each attempt. One attempt counter is shared by both retry paths, so attempts spent
 * on pending replies also count against the failure limit.
 */
package com.evrobex.avatar.presenter.main

import android.os.Handler

import com.evrobex.avatar.activity.main.DataShopBoxDetailActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallBuyIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderStatIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallOrderStatBean
import com.ralrenex.common.util.T

/**
 * @describe 购买与订单状态查询
 */
interface DataShopBoxDetailPresenter {

    fun DataShopBoxDetailActivity.getMallBuy() {

        MallBuyIteractor().conn(mContext, paramMap, object : NetAction<MallBuyBean>() {

            override fun succ(data: MallBuyBean?) {
                data?.let { mallBuySucc(it) }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

    /**
     * count is the number of attempts already made; callers start it at 0.
     */
    fun DataShopBoxDetailActivity.checkOrder(orderId: String, count: Int) {
        paramMap.clear()
        paramMap["orderId"] = orderId

        MallOrderStatIteractor().conn(mContext, paramMap, object : NetAction<MallOrderStatBean>() {

            override fun succ(data: MallOrderStatBean?) {
                // A null body counts as not finished, the same as any status other than "1".
                if (data?.status == "1") {
                    checkOrderSucc()
                } else {
                    // 订单未完成时继续轮询，最多 10 次
                    if (count < 10) {
                        // Re-requests at once with no delay; starting at 0, eleven pending replies
                        // (counts 0 to 10) end in checkOrderFail.
                        checkOrder(orderId, count + 1)
                    } else {
                        checkOrderFail()
                    }
                }
            }

            override fun fail(code: Int, message: String) {
                // 请求失败时延迟 1.5 秒重试，最多 5 次
                Handler(mainLooper).postDelayed({
                    if (count < 5) {
                        checkOrder(orderId, count + 1)
                    } else {
                        checkOrderFail()
                    }
                }, 1500)
            }
        })
    }

}

/*
 * Places a coin mall order for CoinOrderCheckActivity by sending its paramMap, as the activity
 * prepared it, through MallProductBuyIteractor. A non-null MallBuyBean goes to mallProductBuySucc,
 * and a failure shows the server message.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.CoinOrderCheckActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallProductBuyIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.ralrenex.common.util.T

public interface CoinOrderCheckPresenter {

    /**
     * 产品下单
     */
    public fun CoinOrderCheckActivity.loadProductBuy() {

        // No keys are set here, so the order details must already be in paramMap before this call.
        MallProductBuyIteractor().conn(
            mContext,
            paramMap,
            object : NetAction<MallBuyBean>() {

                override fun succ(data: MallBuyBean?) {
                    if (data != null) {

                        mallProductBuySucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            }
        )
    }
}

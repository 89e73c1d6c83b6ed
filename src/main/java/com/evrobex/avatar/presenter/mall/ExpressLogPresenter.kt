/*
 * Fetches the logistics trail of one order for ExpressLogActivity. The order id string is
 * converted to a Long, stored as orderId in the cleared paramMap, and sent through
 * MallOrderExpressIteractor. A non-null page of express items goes to expressListSucc, and a
 * failure shows the server message.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.ExpressLogActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderExpressIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

public interface ExpressLogPresenter {
    /**
     * 获取物流信息
     */
    public fun ExpressLogActivity.loadOrderExpress(orderId: String) {
        paramMap.clear()
        // orderId is sent as a Long, whereas the product and address ids in the other presenters
        // use the Int conversion.
        paramMap.put("orderId", NumberUtil.toLongSafeDefalutZero(orderId))
        MallOrderExpressIteractor().conn(
            mContext,
            paramMap,
            object :
                NetAction<PageBean<MallOrderExpressItem>>() {

                override fun succ(data: PageBean<MallOrderExpressItem>?) {
                    if (data != null) {
                        expressListSucc(data)
                    }
                }

                override fun fail(code: Int, message: String) {
                    T.showMessage(message)
                }
            }
        )
    }
}

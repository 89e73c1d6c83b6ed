/*
 * Extension functions for MallOrderListActivity that page through pay orders and restart payment
 * for one order. Both functions reset the shared paramMap, send it through an interactor and pass
 * a non-null result to the activity. Only the repay path shows a failure message, and a failed
 * list load is ignored.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.MallOrderListActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderRepayIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserPayOrderIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserPayOrderItem
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface MallOrderListPresenter {
  fun MallOrderListActivity.loadPayOrderList(index: String?,orderCatType: Int) {
    paramMap.clear()
    // For example, a null or "" index sends no lastId, while "42" is passed through NumberUtil and
    // sent as lastId.
    if (index != null && index != "") {
      paramMap["lastId"] = NumberUtil.toLongSafeDefalutZero(index)
    }
    // An orderCatType of 0 leaves the key out entirely, and any other value, such as 2, is sent as
    // given.
    if (orderCatType != 0) {
      paramMap["orderCatType"] = orderCatType
    }
    UserPayOrderIteractor().conn(mContext, paramMap, object : NetAction<PageBean<UserPayOrderItem>>() {
      override fun succ(data: PageBean<UserPayOrderItem>?) {
        if (data != null) {
          payOrderListSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {

      }
    })
  }
  fun MallOrderListActivity.loadProductBuy(orderId: String,payChannel:String) {
    paramMap.clear()
    paramMap["orderId"] = NumberUtil.toLongSafeDefalutZero(orderId)
    paramMap["payChannel"] = payChannel
    // This uses the same channel rule as the order detail screen: payAppId is added only for
    // WXPAYAPP. The success callback here takes no payChannel.
    if (payChannel == "WXPAYAPP") {
      paramMap["payAppId"] = "WECHAT_APP_ID_PLACEHOLDER"
    }
    MallOrderRepayIteractor().conn(mContext, paramMap, object : NetAction<MallBuyBean>() {
      override fun succ(data: MallBuyBean?) {
        if (data != null) {
          mallProductBuySucc(data)
        }
      }

      override fun fail(code: Int, message: String) {
        T.showMessage(message)
      }
    })
  }
}

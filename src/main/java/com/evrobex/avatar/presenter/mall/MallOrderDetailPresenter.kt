/*
 * Extension functions for MallOrderDetailActivity that repay, track, load, cancel and confirm an
 * order. Each one resets the activity's shared paramMap and puts the order id into it. Repay also
 * adds the pay channel. Each then runs the matching interactor and hands a non-null result to the
 * activity's callback. Failures from repay, detail, cancel and confirm show the server message
 * through T.showMessage, while a failure from the express-list load is dropped without any
 * message.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.MallOrderDetailActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderExpressIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallOrderRepayIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserPayOrderCancelIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserPayOrderConfirmIteractor
import com.evrobex.avatar.iteractor.avatar.user.UserPayOrderDetailIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallOrderExpressItem
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserPayOrderDetail
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface MallOrderDetailPresenter {
  fun MallOrderDetailActivity.loadProductBuy(orderId: String,payChannel:String) {
    paramMap.clear()
    paramMap["orderId"] = NumberUtil.toLongSafeDefalutZero(orderId)
    paramMap["payChannel"] = payChannel
    // Only the WXPAYAPP channel gets a payAppId entry, and other channels send just orderId and
    // payChannel.
    if (payChannel == "WXPAYAPP") {
      paramMap["payAppId"] = "WECHAT_APP_ID_PLACEHOLDER"
    }
    MallOrderRepayIteractor().conn(mContext, paramMap, object : NetAction<MallBuyBean>() {
      override fun succ(data: MallBuyBean?) {
        if (data != null) {
          // Unlike the order list screen's version, this callback also receives the payChannel
          // that was requested.
          mallProductBuySucc(data,payChannel)
        }
      }

      override fun fail(code: Int, message: String) {
        T.showMessage(message)
      }
    })
  }
  fun MallOrderDetailActivity.loadOrderExpress(orderId: String) {
    paramMap.clear()
    paramMap["orderId"] = NumberUtil.toLongSafeDefalutZero(orderId)
    // The express data arrives as a PageBean of MallOrderExpressItem entries and is passed whole
    // to expressListSucc.
    MallOrderExpressIteractor().conn(mContext, paramMap, object : NetAction<PageBean<MallOrderExpressItem>>() {
      override fun succ(data: PageBean<MallOrderExpressItem>?) {
        if (data != null) {
          expressListSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {

      }

    })
  }
  fun MallOrderDetailActivity.loadPayOrderDetail(orderId: String?) {
    paramMap.clear()
    // With a null orderId the map stays empty after the clear, and the request goes out with no
    // orderId key at all.
    if (orderId != null) {
      paramMap["orderId"] = NumberUtil.toLongSafeDefalutZero(orderId)
    }
    UserPayOrderDetailIteractor().conn(mContext, paramMap, object : NetAction<UserPayOrderDetail>() {
      override fun succ(data: UserPayOrderDetail?) {
        if (data != null) {
          payOrderDetailSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {
        T.showMessage(message)
      }
    })
  }
  fun MallOrderDetailActivity.loadPayOrderCancel(orderId: String?) {
    paramMap.clear()
    // The same null rule as loadPayOrderDetail applies here, so a null id sends an empty map.
    if (orderId != null) {
      paramMap["orderId"] = NumberUtil.toLongSafeDefalutZero(orderId)
    }
    // Cancel and confirm decode the same UserPayOrderDetail type as the detail load, and each is
    // routed to its own activity callback.
    UserPayOrderCancelIteractor().conn(mContext, paramMap, object : NetAction<UserPayOrderDetail>() {
      override fun succ(data: UserPayOrderDetail?) {
        if (data != null) {
          payOrderCancelSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {
        T.showMessage(message)
      }
    })
  }
  fun MallOrderDetailActivity.loadPayOrderConfirm(orderId: String?) {
    paramMap.clear()
    // A null id leaves the map empty, as in the cancel and detail loads.
    if (orderId != null) {
      paramMap["orderId"] = NumberUtil.toLongSafeDefalutZero(orderId)
    }
    UserPayOrderConfirmIteractor().conn(mContext, paramMap, object : NetAction<UserPayOrderDetail>() {
      override fun succ(data: UserPayOrderDetail?) {
        if (data != null) {
          payOrderConfirmSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {
        T.showMessage(message)
      }
    })
  }
}

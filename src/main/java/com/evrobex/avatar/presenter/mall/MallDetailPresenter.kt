/*
 * Extension functions that let MallDetailActivity load a product's detail, load its SKU data and
 * place a purchase, each by running an interactor's conn call with the activity's shared paramMap.
 * Results come back through NetAction callbacks and reach the activity's success methods only when
 * the data is non-null. The detail and SKU loads rebuild paramMap from the pid, while the buy call
 * sends paramMap as it stands, so the activity must fill it before calling loadProductBuy.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.MallDetailActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallProductBuyIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallProductDetailIteractor
import com.evrobex.avatar.iteractor.avatar.mall.MallProductSkuIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallBuyBean
import com.evrobex.avatar.model.bean.MallProductDetail
import com.evrobex.avatar.model.bean.MallProductSkuBean
import com.evrobex.avatar.sdk.achen.data.YtDataSender
import com.evrobex.avatar.util.NumberUtil
import com.ralrenex.common.util.T

interface MallDetailPresenter {
  fun MallDetailActivity.loadProductDetaill(pid: String) {
    // Clearing first keeps keys left in the shared paramMap by an earlier request out of this one.
    paramMap.clear()
    paramMap["pid"] = NumberUtil.toLongSafeDefalutZero(pid)
    MallProductDetailIteractor().conn(mContext, paramMap, object : NetAction<MallProductDetail>() {
      override fun succ(data: MallProductDetail?) {
        if (data != null) {
          productDetaillSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {

      }

    })
  }
  fun MallDetailActivity.loadMallProductSku(pid: String) {
    paramMap.clear()
    paramMap["pid"] = NumberUtil.toLongSafeDefalutZero(pid)
    MallProductSkuIteractor().conn(mContext, paramMap, object : NetAction<MallProductSkuBean>() {
      override fun succ(data: MallProductSkuBean?) {
        if (data != null) {
          mallProductSkuSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {

      }

    })
  }
  fun MallDetailActivity.loadProductBuy() {
    // There is no clear here, so the request carries whatever keys are in paramMap at call time.
    MallProductBuyIteractor().conn(mContext, paramMap, object : NetAction<MallBuyBean>() {
      override fun succ(data: MallBuyBean?) {
        if (data != null) {
          // The order id is reported to YtDataSender before the activity handles the result, and a
          // null response skips both steps.
          YtDataSender.getInstance().startBuy("${data.orderId}")
          mallProductBuySucc(data)
        }
      }

      override fun fail(code: Int, message: String) {
        T.showMessage(message)
      }
    })
  }
}

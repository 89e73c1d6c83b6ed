/*
 * Loads the products of one category for MallTypeListActivity, sending catId taken from the
 * activity's mCatId. A non-null page of MallV2ProductItemBean is passed to catProductSucc.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.MallTypeListActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallCatProductIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallV2ProductItemBean
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.util.NumberUtil

interface MallTypeListPresetener {
  fun MallTypeListActivity.loadProductList(){
    paramMap.clear()
    // The category id goes through the Int conversion, whereas the other mall requests convert
    // their ids with the Long helper.
    paramMap["catId"] = NumberUtil.toIntSafeDefalutZero(mCatId)
    // lastIdx is fixed at the string "0" on every call rather than being taken from a previous
    // page.
    paramMap["lastIdx"] = "0"
    MallCatProductIteractor().conn(mContext, paramMap, object : NetAction<PageBean<MallV2ProductItemBean>>() {
      override fun succ(data: PageBean<MallV2ProductItemBean>?) {
        if (data != null) {
          catProductSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {

      }

    })
  }
}

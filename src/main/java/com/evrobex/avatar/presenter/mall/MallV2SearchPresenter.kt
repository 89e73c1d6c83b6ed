/*
 * Runs a product title search for MallV2SearchActivity. The query text goes into paramMap as title
 * with a page size of 20, and a non-null PageBean of MallProductItem goes to searchSucc.
 */
package com.evrobex.avatar.presenter.mall

import com.evrobex.avatar.activity.mall.MallV2SearchActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallSearchProductIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.model.bean.PageBean

interface MallV2SearchPresenter {
  fun MallV2SearchActivity.loadSearch(searchStr:String){
    paramMap.clear()
    // The query is sent as given, so an empty string still issues a request.
    paramMap["title"] = searchStr
    paramMap["pageSize"] = 20
    MallSearchProductIteractor().conn(mContext, paramMap, object : NetAction<PageBean<MallProductItem>>() {
      override fun succ(data: PageBean<MallProductItem>?) {
        if (data != null) {
          searchSucc(data)
        }
      }

      override fun fail(code: Int, message: String) {

      }

    })
  }
}

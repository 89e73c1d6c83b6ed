/*
 * Loads the mall's SKU list through MallSkuListIteractor and passes a non-null page to
 * getMallSkuListSucc; errors show only the server message.
 */
package com.evrobex.avatar.presenter.main

import com.evrobex.avatar.activity.main.DataShopListActivity
import com.evrobex.avatar.iteractor.avatar.mall.MallSkuListIteractor
import com.evrobex.avatar.iteractor.base.NetAction
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.model.bean.PageBean
import com.ralrenex.common.util.T

/**
 * @describe 商城商品列表
 */
interface DataShopListPresenter {

    fun DataShopListActivity.getMallSkuList() {
        paramMap.clear()
        // skuType is sent as the Int 0, whereas DataAssetListPresenter sends itemType as a string.
        paramMap["skuType"] = 0
        MallSkuListIteractor().conn(mContext, paramMap, object : NetAction<PageBean<MallSkuItem>>() {

            override fun succ(data: PageBean<MallSkuItem>?) {
                // A null page is dropped, so the list is left as it was.
                data?.let { getMallSkuListSucc(it) }
            }

            override fun fail(code: Int, message: String) {
                T.showMessage(message)
            }
        })
    }

}

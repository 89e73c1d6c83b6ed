package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallV2ProductItemBean
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/mall/cat/products and gets back a page: a PageBean of
 * MallV2ProductItemBean rather than a single object.
 */
class MallCatProductIteractor : BaseAvatarPostIteractor<PageBean<MallV2ProductItemBean>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallV2ProductItemBean>>>? {
        return service?.mallCatProductService(RetroUtil.generateRequestBody(paramMap))
    }
}

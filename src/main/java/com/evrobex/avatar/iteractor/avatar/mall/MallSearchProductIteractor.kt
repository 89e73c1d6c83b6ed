package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallProductItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v2/mall/search and gets back a page: a PageBean of
 * MallProductItem rather than a single object.
 */
class MallSearchProductIteractor : BaseAvatarPostIteractor<PageBean<MallProductItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallProductItem>>>? {
        return service?.mallSearchProductService(RetroUtil.generateRequestBody(paramMap))
    }
}

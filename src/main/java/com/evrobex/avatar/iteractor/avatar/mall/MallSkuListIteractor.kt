package com.evrobex.avatar.iteractor.avatar.mall

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.MallSkuItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/mall/skulist and gets back a page: a PageBean of MallSkuItem
 * rather than a single object.
 */
class MallSkuListIteractor : BaseAvatarPostIteractor<PageBean<MallSkuItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<MallSkuItem>>>? {
        return service?.mallSkuListService(RetroUtil.generateRequestBody(paramMap))
    }
}

package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AplanListLiteItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/home/brands and gets back a page: a PageBean of
 * AplanListLiteItem rather than a single object.
 */
class BrandHomeListIteractor : BaseAvatarPostIteractor<PageBean<AplanListLiteItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AplanListLiteItem>>>? {
        return service?.adplanHomeBrandService(RetroUtil.generateRequestBody(paramMap))
    }
}

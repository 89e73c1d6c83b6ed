package com.evrobex.avatar.iteractor.avatar.adplan

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdPBannerItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/adplan/banner/list and gets back a page: a PageBean of
 * AdPBannerItem rather than a single object.
 */
class AdBannerListIteractor : BaseAvatarPostIteractor<PageBean<AdPBannerItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AdPBannerItem>>>? {
        return service?.adPlanBannerListService(RetroUtil.generateRequestBody(paramMap))
    }
}

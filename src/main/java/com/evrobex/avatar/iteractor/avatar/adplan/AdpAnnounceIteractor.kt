package com.evrobex.avatar.iteractor.avatar.adplan

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdpAnnounceItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/adplan/announce/list and gets back a page: a PageBean of
 * AdpAnnounceItem rather than a single object.
 */
class AdpAnnounceIteractor : BaseAvatarPostIteractor<PageBean<AdpAnnounceItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AdpAnnounceItem>>>? {
        return service?.adPlanAnnounceListService(RetroUtil.generateRequestBody(paramMap))
    }
}

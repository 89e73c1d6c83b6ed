package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanPlatBindItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/plat/bind/list and gets back a page: a PageBean of
 * AdplanPlatBindItem rather than a single object.
 */
class AdplanBindListIteractor : BaseAvatarPostIteractor<PageBean<AdplanPlatBindItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AdplanPlatBindItem>>>? {
        return service?.adplanBindListService(RetroUtil.generateRequestBody(paramMap))
    }
}

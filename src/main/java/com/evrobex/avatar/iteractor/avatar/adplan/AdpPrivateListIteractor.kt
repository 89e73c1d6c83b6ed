package com.evrobex.avatar.iteractor.avatar.adplan

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdpListItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/adplan/private/list and gets back a page: a PageBean of
 * AdpListItem rather than a single object.
 */
class AdpPrivateListIteractor : BaseAvatarPostIteractor<PageBean<AdpListItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AdpListItem>>>? {
        return service?.adPlanPrivateListservice(RetroUtil.generateRequestBody(paramMap))
    }
}

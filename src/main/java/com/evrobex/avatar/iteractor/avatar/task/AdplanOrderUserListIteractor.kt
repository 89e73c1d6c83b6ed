package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdplanUserOrderItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/user/list and gets back a page: a PageBean of
 * AdplanUserOrderItem rather than a single object.
 */
class AdplanOrderUserListIteractor : BaseAvatarPostIteractor<PageBean<AdplanUserOrderItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AdplanUserOrderItem>>>? {
        return service?.adplanOrderUserListService(RetroUtil.generateRequestBody(paramMap))
    }
}

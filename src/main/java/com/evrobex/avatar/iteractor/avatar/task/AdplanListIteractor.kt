package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AplanListItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v3/adplan/list and gets back a page: a PageBean of AplanListItem
 * rather than a single object.
 */
class AdplanListIteractor : BaseAvatarPostIteractor<PageBean<AplanListItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AplanListItem>>>? {
        return service?.adplanListService(RetroUtil.generateRequestBody(paramMap))
    }
}

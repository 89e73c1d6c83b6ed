package com.evrobex.avatar.iteractor.avatar.task

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AdpUserItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/adplan/user/list and gets back a page: a PageBean of
 * AdpUserItem rather than a single object.
 */
class TaskUserListIteractor : BaseAvatarPostIteractor<PageBean<AdpUserItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<AdpUserItem>>>? {
        return service?.taskUserListService(RetroUtil.generateRequestBody(paramMap))
    }
}

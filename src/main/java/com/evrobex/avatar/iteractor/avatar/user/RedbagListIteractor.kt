package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.RedbagRecordItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/redbag/list and gets back a page: a PageBean of
 * RedbagRecordItem rather than a single object.
 */
class RedbagListIteractor : BaseAvatarPostIteractor<PageBean<RedbagRecordItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<RedbagRecordItem>>>? {
        return service?.redbagListService(RetroUtil.generateRequestBody(paramMap))
    }
}

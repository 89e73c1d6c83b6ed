package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.FansListItem
import com.evrobex.avatar.model.bean.PageBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/fans/list and gets back a page: a PageBean of
 * FansListItem rather than a single object.
 */
class FansListIteractor : BaseAvatarPostIteractor<PageBean<FansListItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<FansListItem>>>? {
        return service?.fansListService(RetroUtil.generateRequestBody(paramMap))
    }
}

package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashoutItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/cashouts and gets back a page: a PageBean of
 * UserCashoutItem rather than a single object.
 */
class UserCashoutsIteractor : BaseAvatarPostIteractor<PageBean<UserCashoutItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<UserCashoutItem>>>? {
        return service?.userCashoutsService(RetroUtil.generateRequestBody(paramMap))
    }
}

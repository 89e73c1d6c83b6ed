package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserCashBacksItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/cashbacks and gets back a page: a PageBean of
 * UserCashBacksItem rather than a single object.
 */
class UserCashBacksIteractor : BaseAvatarPostIteractor<PageBean<UserCashBacksItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<UserCashBacksItem>>>? {
        return service?.userCashBacksService(RetroUtil.generateRequestBody(paramMap))
    }
}

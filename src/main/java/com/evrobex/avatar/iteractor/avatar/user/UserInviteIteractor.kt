package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInviteItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/invite and gets back a page: a PageBean of
 * UserInviteItem rather than a single object.
 */
class UserInviteIteractor : BaseAvatarPostIteractor<PageBean<UserInviteItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<UserInviteItem>>>? {
        return service?.userInviteService(RetroUtil.generateRequestBody(paramMap))
    }
}

package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserTagItem
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/editTagList and gets back a page: a PageBean of
 * UserTagItem rather than a single object.
 */
class UserAllTagListIteractor : BaseAvatarPostIteractor<PageBean<UserTagItem>>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<PageBean<UserTagItem>>>? {
        return service?.userAllTagListService(RetroUtil.generateRequestBody(paramMap))
    }
}

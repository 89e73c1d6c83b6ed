/*
 * Builds the POST call that fetches a page of UserTagItem entries, sending the parameter map as a
 * request body to userTagListService.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserTagItem

import java.util.HashMap

import retrofit2.Call

class UserTagListIteractor : BaseAvatarPostIteractor<PageBean<UserTagItem>>() {

    /**
     * The reply is a PageBean inside BambooCommon, and null comes back if service is null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<PageBean<UserTagItem>>>? {
        return service?.userTagListService(RetroUtil.generateRequestBody(paramMap))
    }
}

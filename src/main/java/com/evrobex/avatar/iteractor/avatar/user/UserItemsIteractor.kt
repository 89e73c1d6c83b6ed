/*
 * Builds the POST call that fetches a page of UserItemsItem entries, sending the parameter map as
 * a request body to userItemsService.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserItemsItem

import java.util.HashMap

import retrofit2.Call

class UserItemsIteractor : BaseAvatarPostIteractor<PageBean<UserItemsItem>>() {

    /**
     * The reply is a BambooCommon wrapping a PageBean, and a null service yields a null call.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<PageBean<UserItemsItem>>>? {
        return service?.userItemsService(RetroUtil.generateRequestBody(paramMap))
    }
}

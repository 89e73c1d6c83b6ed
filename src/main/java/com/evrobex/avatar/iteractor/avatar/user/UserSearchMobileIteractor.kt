/*
 * Builds the POST call for userSearchMobileService, sending the parameter map as a request body
 * and receiving a page of UserInfoBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserInfoBean

import java.util.HashMap

import retrofit2.Call

class UserSearchMobileIteractor : BaseAvatarPostIteractor<PageBean<UserInfoBean>>() {

    /**
     * The page arrives as a PageBean inside BambooCommon, and a null service gives a null call.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<PageBean<UserInfoBean>>>? {
        return service?.userSearchMobileService(RetroUtil.generateRequestBody(paramMap))
    }
}

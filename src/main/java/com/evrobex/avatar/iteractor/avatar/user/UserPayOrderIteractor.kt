/*
 * Builds the POST call that lists the user's pay orders, sending the parameter map as a request
 * body to userPayOrderService.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.PageBean
import com.evrobex.avatar.model.bean.UserPayOrderItem

import java.util.HashMap

import retrofit2.Call

class UserPayOrderIteractor : BaseAvatarPostIteractor<PageBean<UserPayOrderItem>>() {

    /**
     * The payload is a PageBean of UserPayOrderItem inside BambooCommon, and a null service makes
     * the call null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<PageBean<UserPayOrderItem>>>? {
        return service?.userPayOrderService(RetroUtil.generateRequestBody(paramMap))
    }
}

/*
 * Builds the pay-order confirm POST call, passing the request body made from the parameter map to
 * mallPayOrderConfirmService.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserPayOrderDetail

import java.util.HashMap

import retrofit2.Call

class UserPayOrderConfirmIteractor : BaseAvatarPostIteractor<UserPayOrderDetail>() {

    /**
     * The reply is typed as UserPayOrderDetail inside BambooCommon, and a null service gives a
     * null call.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserPayOrderDetail>>? {
        return service?.mallPayOrderConfirmService(RetroUtil.generateRequestBody(paramMap))
    }
}

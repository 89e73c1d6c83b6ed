/*
 * Builds the POST call for userPayOrderCancelService, sending the parameter map as a request body
 * and reading back a UserPayOrderDetail.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserPayOrderDetail

import java.util.HashMap

import retrofit2.Call

class UserPayOrderCancelIteractor : BaseAvatarPostIteractor<UserPayOrderDetail>() {

    /**
     * Arguments of a safe call are skipped when service is null, so no body is built then.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserPayOrderDetail>>? {
        return service?.userPayOrderCancelService(RetroUtil.generateRequestBody(paramMap))
    }
}

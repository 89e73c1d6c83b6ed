/*
 * Builds the POST call for userPayOrderDetailService, encoding the parameter map as a request body
 * and expecting one UserPayOrderDetail back.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserPayOrderDetail

import java.util.HashMap

import retrofit2.Call

class UserPayOrderDetailIteractor : BaseAvatarPostIteractor<UserPayOrderDetail>() {

    /**
     * With a null service the method returns null and the map is never converted.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserPayOrderDetail>>? {
        return service?.userPayOrderDetailService(RetroUtil.generateRequestBody(paramMap))
    }
}

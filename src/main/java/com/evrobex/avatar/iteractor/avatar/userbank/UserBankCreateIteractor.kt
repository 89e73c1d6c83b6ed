/*
 * Builds the user bank create call by turning the parameter map into a request body; the base
 * class runs it and passes on the untyped result.
 */
package com.evrobex.avatar.iteractor.avatar.userbank

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import retrofit2.Call

class UserBankCreateIteractor : BaseAvatarPostIteractor<Any>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.userBankCreateService(RetroUtil.generateRequestBody(paramMap))
    }
}

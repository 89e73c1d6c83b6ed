/*
 * Builds the POST call for userRealAuthCheckService, encoding the parameter map as a request body.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor

import java.util.HashMap

import retrofit2.Call

class UserRealAuthCheckIteractor : BaseAvatarPostIteractor<Any>() {

    /**
     * The reply payload is typed Any, and a null service yields a null call.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.userRealAuthCheckService(RetroUtil.generateRequestBody(paramMap))
    }
}

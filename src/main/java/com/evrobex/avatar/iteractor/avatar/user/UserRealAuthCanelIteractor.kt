/*
 * Builds the POST call for realAuthCancelService, turning the parameter map into a request body.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor

import java.util.HashMap

import retrofit2.Call

class UserRealAuthCanelIteractor : BaseAvatarPostIteractor<Any>() {

    /**
     * The payload type is Any, and when service is null no body is built and null is returned.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.realAuthCancelService(RetroUtil.generateRequestBody(paramMap))
    }
}

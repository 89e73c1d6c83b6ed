/*
 * Builds the POST call for userReplacePosService from the parameter map, encoded as a request
 * body.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor

import java.util.HashMap

import retrofit2.Call

class UserReplacePosIteractor : BaseAvatarPostIteractor<Any>() {

    /**
     * The payload is typed Any, and the method returns null when service is null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.userReplacePosService(RetroUtil.generateRequestBody(paramMap))
    }
}

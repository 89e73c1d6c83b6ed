/*
 * Builds the POST call for userQingyunSignedService from the parameter map, encoded as a request
 * body.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor

import java.util.HashMap

import retrofit2.Call

class UserQingyunSignedIteractor : BaseAvatarPostIteractor<Any>() {

    /**
     * Returns null if service is null; the reply payload is typed Any.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.userQingyunSignedService(RetroUtil.generateRequestBody(paramMap))
    }
}

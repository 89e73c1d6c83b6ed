/*
 * Builds the POST call for userTalentCertifyService, turning the parameter map into a request
 * body.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor

import java.util.HashMap

import retrofit2.Call

class UserTalentCertifyIteractor : BaseAvatarPostIteractor<Any>() {

    /**
     * The reply payload is typed Any, and a null service makes the method return null without
     * encoding the map.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.userTalentCertifyService(RetroUtil.generateRequestBody(paramMap))
    }
}

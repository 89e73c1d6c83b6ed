/*
 * Wraps userPrivilegeSendservice as a POST call, sending the parameter map as a request body.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor

import java.util.HashMap

import retrofit2.Call

class UserPrivilegeSendIteractor : BaseAvatarPostIteractor<Any>() {

    /**
     * The payload is typed Any, so callers receive no specific bean, and a null service returns
     * null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<Any>>? {
        return service?.userPrivilegeSendservice(RetroUtil.generateRequestBody(paramMap))
    }
}

/*
 * Only the base post interactor's createCall hook is filled in, with a single service call.
 * Nothing else is overridden.
 */
package com.evrobex.avatar.iteractor.avatar.auth

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AuthMobileBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/auth/rapidAuth; the payload is parsed into AuthMobileBean.
 */
class AuthRapidAuthIteractor : BaseAvatarPostIteractor<AuthMobileBean>() {
    /**
     * paramMap may be null and is not checked here. It is passed on as it is.
     */
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AuthMobileBean>>? {
        // The safe call makes the result null whenever service is null.
        return service?.authRapidAuthService(RetroUtil.generateRequestBody(paramMap))
    }
}

package com.evrobex.avatar.iteractor.avatar.auth

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.AuthMobileBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/auth/mobile; the payload is parsed into AuthMobileBean.
 */
class AuthLoginIteractor : BaseAvatarPostIteractor<AuthMobileBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<AuthMobileBean>>? {
        return service?.authLoginService(RetroUtil.generateRequestBody(paramMap))
    }
}

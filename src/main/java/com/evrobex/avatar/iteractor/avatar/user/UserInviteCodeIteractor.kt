/*
 * Turns the caller's parameter map into the single Retrofit Call the base post interactor asks
 * for, reading the wrapped reply as InviteCodeBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.vo.guide.InviteCodeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/bind/inviteCode; the payload is parsed into
 * InviteCodeBean.
 */
class UserInviteCodeIteractor : BaseAvatarPostIteractor<InviteCodeBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<InviteCodeBean>>? {
        // RetroUtil builds the request body from the map unchanged; a null service gives a null
        // result rather than an exception.
        return service?.inviteCodeService(RetroUtil.generateRequestBody(paramMap))
    }
}

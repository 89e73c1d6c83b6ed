/*
 * Builds the POST call for userInviteStatService, turning the caller's parameter map into a
 * request body whose reply decodes as BambooCommon of UserInviteStatBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserInviteStatBean

import java.util.HashMap

import retrofit2.Call

class UserInviteStatIteractor : BaseAvatarPostIteractor<UserInviteStatBean>() {

    /**
     * If service is null, the safe call returns null and generateRequestBody is never run.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserInviteStatBean>>? {
        return service?.userInviteStatService(RetroUtil.generateRequestBody(paramMap))
    }
}

/*
 * Gives the base post interactor a Retrofit Call built from the caller's parameter map, with the
 * reply wrapper typed to UserInfoBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserInfoBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/bind/inviteCodeInfo; the payload is parsed into
 * UserInfoBean.
 */
class UserInviteCodeInfoIteractor : BaseAvatarPostIteractor<UserInfoBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserInfoBean>>? {
        // If service is null the safe call yields null and no Call exists; otherwise the map
        // becomes the body through RetroUtil.
        return service?.inviteCodeInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}

/*
 * Builds the POST call that fetches real-name auth details, sending the parameter map as a request
 * body to userRealAuthInfoService.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserRealAuthInfoBean

import java.util.HashMap

import retrofit2.Call

class UserRealAuthInfoIteractor : BaseAvatarPostIteractor<UserRealAuthInfoBean>() {

    /**
     * The reply decodes as UserRealAuthInfoBean inside BambooCommon, and the result is null when
     * service is null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserRealAuthInfoBean>>? {
        return service?.userRealAuthInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}

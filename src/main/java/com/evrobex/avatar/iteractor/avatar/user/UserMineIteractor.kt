/*
 * Wraps userMineService as a POST call that sends the parameter map as a request body and expects
 * a UserMineBean inside BambooCommon.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserMineBean

import java.util.HashMap

import retrofit2.Call

class UserMineIteractor : BaseAvatarPostIteractor<UserMineBean>() {

    /**
     * Returns null without building a body whenever service is null.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserMineBean>>? {
        return service?.userMineService(RetroUtil.generateRequestBody(paramMap))
    }
}

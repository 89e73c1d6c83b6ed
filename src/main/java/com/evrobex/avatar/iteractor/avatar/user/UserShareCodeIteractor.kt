/*
 * Builds the POST call for userShareCodeService, encoding the parameter map as a request body and
 * expecting a UserShareCodeBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserShareCodeBean

import java.util.HashMap

import retrofit2.Call

class UserShareCodeIteractor : BaseAvatarPostIteractor<UserShareCodeBean>() {

    /**
     * When service is null the safe call short-circuits, so null is returned and no body is made.
     */
    override fun createCall(paramMap: HashMap<String, Any>?): Call<BambooCommon<UserShareCodeBean>>? {
        return service?.userShareCodeService(RetroUtil.generateRequestBody(paramMap))
    }
}

/*
 * Builds the Retrofit Call that the base post interactor needs from the caller's parameter map,
 * with the reply wrapper typed to UserCommissionHomeBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserCommissionHomeBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/commission/home; the payload is parsed into
 * UserCommissionHomeBean.
 */
class UserCommissionHomeIteractor : BaseAvatarPostIteractor<UserCommissionHomeBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserCommissionHomeBean>>? {
        // RetroUtil converts the map into the body, and the safe call on service returns null
        // instead of throwing when service is null.
        return service?.commissionHomeService(RetroUtil.generateRequestBody(paramMap))
    }
}

/*
 * Gives the base post interactor the Retrofit Call for one request, converting the caller's
 * parameter map into a body whose wrapped reply is UserCashBindInfoBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserCashBindInfoBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/cashbindInfo; the payload is parsed into
 * UserCashBindInfoBean.
 */
class UserCashBindIteractor : BaseAvatarPostIteractor<UserCashBindInfoBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserCashBindInfoBean>>? {
        // When service is null the expression is null and no Call is created; otherwise RetroUtil
        // makes the body from the map unchanged.
        return service?.userCashBindInfoService(RetroUtil.generateRequestBody(paramMap))
    }
}

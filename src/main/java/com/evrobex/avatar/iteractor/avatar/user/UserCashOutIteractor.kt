/*
 * Supplies the base post interactor with a Retrofit Call built from the caller's parameter map,
 * its reply wrapper typed to UserCashoutBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.UserCashoutBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/cashout; the payload is parsed into UserCashoutBean.
 */
class UserCashOutIteractor : BaseAvatarPostIteractor<UserCashoutBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<UserCashoutBean>>? {
        // RetroUtil makes the request body; a null service short-circuits the safe call, so
        // createCall returns null.
        return service?.userCashOutService(RetroUtil.generateRequestBody(paramMap))
    }
}

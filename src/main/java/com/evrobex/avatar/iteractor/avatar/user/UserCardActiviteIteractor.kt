/*
 * Builds the single Retrofit Call for the base post interactor from the caller's parameter map,
 * typing the wrapped reply as CardActiveBean.
 */
package com.evrobex.avatar.iteractor.avatar.user

import com.evrobex.avatar.http.model.BambooCommon
import com.evrobex.avatar.http.util.RetroUtil
import com.evrobex.avatar.iteractor.base.BaseAvatarPostIteractor
import com.evrobex.avatar.model.bean.CardActiveBean
import retrofit2.Call

/**
 * Posts the parameter map to /plat/v1/user/card/active; the payload is parsed into CardActiveBean.
 */
class UserCardActiviteIteractor : BaseAvatarPostIteractor<CardActiveBean>() {
    override fun createCall(paramMap: java.util.HashMap<String, Any>?): Call<BambooCommon<CardActiveBean>>? {
        // The map goes to RetroUtil as given; with service null this returns null, so there is no
        // Call to run.
        return service?.cardActiveService(RetroUtil.generateRequestBody(paramMap))
    }
}
